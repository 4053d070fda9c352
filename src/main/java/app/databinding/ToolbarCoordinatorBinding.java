/*
 * Abstract binding that holds a MaterialButton, an image view, a CoordinatorLayout and a toolbar
 * as final fields, set once in the constructor.
 */
package app.databinding;

import android.view.View;

public abstract class ToolbarCoordinatorBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;

    public ToolbarCoordinatorBinding(Object bindingComponent, View _root, com.google.android.material.button.MaterialButton button, androidx.appcompat.widget.AppCompatImageView imageView, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, gochat.thai.app.presentation.customview.GcToolbar toolbar) {
        // The base ViewDataBinding gets zero observed local fields, and each field below keeps
        // whatever reference is passed, null included.
        super(bindingComponent, _root, 0);

        this.button = button;
        this.imageView = imageView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
