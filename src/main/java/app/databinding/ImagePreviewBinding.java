/*
 * Holds an image preview screen's coordinator root, a TouchImageView and a LinearLayout container.
 * The constructor stores them and reserves no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

public abstract class ImagePreviewBinding extends ViewDataBinding {

    public final CoordinatorLayout root;

    public final TouchImageView imageView;

    public final LinearLayout container;

    public ImagePreviewBinding(Object _bindingComponent, View _root,
            CoordinatorLayout root,
            TouchImageView imageView,
            LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.imageView = imageView;
        this.container = container;
    }
}
