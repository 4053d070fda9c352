/*
 * Abstract data-binding base that exposes a single image view of its layout and registers no
 * observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    public ImageBinding(Object bindingComponent, View view, AppCompatImageView image) {
        super(bindingComponent, view, 0);
        this.image = image;
    }

}
