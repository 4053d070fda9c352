/*
 * Abstract binding that keeps a coordinator layout, two TextInputCountLimitLayout fields and a
 * GcToolbar. All four are assigned once in the constructor for a subclass to use.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.TextInputCountLimitLayout;

public abstract class TextInputToolbarBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputCountLimitLayout firstInput;
    public final TextInputCountLimitLayout secondInput;
    public final GcToolbar toolbar;

    public TextInputToolbarBinding(Object component, View view, CoordinatorLayout coordinatorLayout, TextInputCountLimitLayout firstInput, TextInputCountLimitLayout secondInput, GcToolbar gcToolbar) {
        // Passes 0 observed local fields to ViewDataBinding.
        super(component, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        // The gcToolbar argument is stored in the field named toolbar.
        this.toolbar = gcToolbar;
    }

}
