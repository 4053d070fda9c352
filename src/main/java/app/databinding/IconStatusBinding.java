/*
 * Abstract data-binding holder for three icons, a plain highlight View and a caption. Each is kept
 * in a public final field assigned once in the constructor, and 0 observable local fields are
 * registered.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconStatusBinding extends ViewDataBinding {
    public final AppCompatImageView startIcon;
    public final AppCompatImageView middleIcon;
    public final AppCompatImageView endIcon;
    public final View highlightView;
    public final AppCompatTextView captionText;
    /**
     * The three icons share one type, so only argument order tells start, middle and end apart.
     */
    public IconStatusBinding(Object _bindingComponent, View _root, AppCompatImageView startIcon,
                                 AppCompatImageView middleIcon, AppCompatImageView endIcon, View highlightView,
                                 AppCompatTextView captionText) {
        super(_bindingComponent, _root, 0);
        this.startIcon = startIcon;
        this.middleIcon = middleIcon;
        this.endIcon = endIcon;
        this.highlightView = highlightView;
        this.captionText = captionText;
    }
}
