/*
 * Abstract data-binding holder for a left icon, a right icon and a text label. The constructor
 * stores each in a public final field by position and registers no observable local fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView labelText;
    public IconTextBinding(Object _bindingComponent, View _root, AppCompatImageView leftIcon,
                               AppCompatImageView rightIcon, AppCompatTextView labelText) {
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
    }
}
