/*
 * Holds the icon and title views of a single image-and-text layout; nothing in it is observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    public ImageTextBinding(Object _bindingComponent, View _root,
            AppCompatImageView icon,
            AppCompatTextView title) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
    }
}
