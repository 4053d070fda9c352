package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Footer views: a divider, an icon, two containers and three text views. No local fields are
 * observed, and every field is assigned once by the constructor.
 */
public abstract class MessageFooterBinding extends androidx.databinding.ViewDataBinding {
    public final View divider;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    public MessageFooterBinding(Object bindingComponent, View _root, View divider, androidx.appcompat.widget.AppCompatImageView iconImage, LinearLayout leftContainer, LinearLayout rightContainer, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView countText, androidx.appcompat.widget.AppCompatTextView actionText) {
        super(bindingComponent, _root, 0);

        this.divider = divider;
        this.iconImage = iconImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
        this.countText = countText;
        this.actionText = actionText;
    }
}
