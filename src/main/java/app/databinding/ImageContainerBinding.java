/*
 * Holds final references to a FrameLayout and an AppCompatImageView, set once in the constructor;
 * the component object and root view go to ViewDataBinding along with zero local field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageContainerBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final AppCompatImageView ivSticker;

    public ImageContainerBinding(Object obj, View view, FrameLayout frameLayout, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.containerLayout = frameLayout;
        this.ivSticker = appCompatImageView;
    }
}
