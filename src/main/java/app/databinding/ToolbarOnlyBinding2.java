/*
 * Abstract binding holding a coordinator layout and a GcToolbar, stored from its constructor for a
 * subclass to use.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ToolbarOnlyBinding2 extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final GcToolbar toolbar;

    public ToolbarOnlyBinding2(Object component, View view, CoordinatorLayout coordinatorLayout, GcToolbar gcToolbar) {
        super(component, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        // The gcToolbar argument becomes the toolbar field.
        this.toolbar = gcToolbar;
    }

}
