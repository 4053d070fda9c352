/*
 * Abstract binding that holds seven views as public final fields, each set once in the
 * constructor. The ViewDataBinding base gets zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class MessageFooterBinding extends androidx.databinding.ViewDataBinding {
    public final View dividerLinkView;
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    public final LinearLayout leftContainer;
    public final LinearLayout lnTapLink;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Parameter names differ from the fields they fill: divider sets dividerLinkView, iconImage
     * sets ivImage, rightContainer sets lnTapLink and actionText sets tvTitle. Arguments must
     * therefore follow parameter order, not field names.
     */
    public MessageFooterBinding(Object bindingComponent, View _root, View divider, androidx.appcompat.widget.AppCompatImageView iconImage, LinearLayout leftContainer, LinearLayout rightContainer, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView countText, androidx.appcompat.widget.AppCompatTextView actionText) {
        super(bindingComponent, _root, 0);

        this.dividerLinkView = divider;
        this.ivImage = iconImage;
        this.leftContainer = leftContainer;
        this.lnTapLink = rightContainer;
        this.titleText = titleText;
        this.countText = countText;
        this.tvTitle = actionText;
    }
}
