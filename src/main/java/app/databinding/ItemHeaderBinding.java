package app.databinding;

import android.view.View;

/**
 * Holds the views of a list header with a search bar. Each field is assigned once in the
 * constructor.
 */
public abstract class ItemHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final View categoryDivider;
    public final androidx.appcompat.widget.AppCompatImageView ivSearch;
    public final android.widget.LinearLayout lnSearchBar;
    public final android.widget.LinearLayout lnSearches;
    public final androidx.appcompat.widget.AppCompatTextView tvHeader;
    public final androidx.appcompat.widget.AppCompatTextView tvSearch;
    public final androidx.appcompat.widget.AppCompatTextView tvSearchNoChat;

    /**
     * Parameters are alphabetical by field name and matched by position. Each view must be passed
     * in this order.
     */
    public ItemHeaderBinding(Object _bindingComponent, View _root
        , View categoryDivider, androidx.appcompat.widget.AppCompatImageView ivSearch
        , android.widget.LinearLayout lnSearchBar, android.widget.LinearLayout lnSearches
        , androidx.appcompat.widget.AppCompatTextView tvHeader
        , androidx.appcompat.widget.AppCompatTextView tvSearch
        , androidx.appcompat.widget.AppCompatTextView tvSearchNoChat) {
        super(_bindingComponent, _root, 0);
        this.categoryDivider = categoryDivider;
        this.ivSearch = ivSearch;
        this.lnSearchBar = lnSearchBar;
        this.lnSearches = lnSearches;
        this.tvHeader = tvHeader;
        this.tvSearch = tvSearch;
        this.tvSearchNoChat = tvSearchNoChat;
    }

}
