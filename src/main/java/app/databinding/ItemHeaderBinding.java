/*
 * Holds seven view references that a subclass passes in once; the final fields are never
 * reassigned, and no observable fields are tracked, so no data change triggers a rebind.
 */
package app.databinding;

import android.view.View;

public abstract class ItemHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final View dividerLinkView;
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    public final android.widget.LinearLayout lnSearchBar;
    public final android.widget.LinearLayout lnTapLink;
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    public final androidx.appcompat.widget.AppCompatTextView tvTapLink;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public ItemHeaderBinding(Object _bindingComponent, View _root
        , View categoryDivider, androidx.appcompat.widget.AppCompatImageView ivSearch
        , android.widget.LinearLayout lnSearchBar, android.widget.LinearLayout lnSearches
        , androidx.appcompat.widget.AppCompatTextView tvHeader
        , androidx.appcompat.widget.AppCompatTextView tvSearch
        , androidx.appcompat.widget.AppCompatTextView tvSearchNoChat) {
        super(_bindingComponent, _root, 0);
        // Fields are filled by argument position, not by name: categoryDivider goes to
        // dividerLinkView, ivSearch to ivImage and tvSearchNoChat to tvTitle, so callers must
        // follow the parameter order.
        this.dividerLinkView = categoryDivider;
        this.ivImage = ivSearch;
        this.lnSearchBar = lnSearchBar;
        this.lnTapLink = lnSearches;
        this.tvDescription = tvHeader;
        this.tvTapLink = tvSearch;
        this.tvTitle = tvSearchNoChat;
    }

}
