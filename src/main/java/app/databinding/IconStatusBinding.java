package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconStatusBinding extends ViewDataBinding {
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivCancel;
    public final AppCompatImageView ivOaIcon;
    public final View startSpace;
    public final AppCompatTextView tvDisplayName;
    /**
     * The three icons share a type and are taken by position. Swapping them compiles but binds the
     * wrong views. Zero local fields.
     */
    public IconStatusBinding(Object _bindingComponent, View _root, AppCompatImageView startIcon,
                                 AppCompatImageView middleIcon, AppCompatImageView endIcon, View highlightView,
                                 AppCompatTextView captionText) {
        super(_bindingComponent, _root, 0);
        this.ivAvatar = startIcon;
        this.ivCancel = middleIcon;
        this.ivOaIcon = endIcon;
        this.startSpace = highlightView;
        this.tvDisplayName = captionText;
    }
}
