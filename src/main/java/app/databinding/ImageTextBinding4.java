/*
 * Abstract data-binding base that exposes one image view and one text view from its layout. The
 * constructor only stores the two views and declares no observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {

    public final AppCompatImageView image;
    public final AppCompatTextView text;
    public ImageTextBinding4(Object bindingComponent, View view, AppCompatImageView image, AppCompatTextView text) {
        super(bindingComponent, view, 0);
        this.image = image;
        this.text = text;
    }

}
