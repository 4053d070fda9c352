/*
 * Holds final references to a coordinator layout, an EditText, a GcToolbar and a TextView, set
 * once in the constructor after ViewDataBinding receives the component object, the root view and
 * zero local field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final EditText searchInput;
    public final GcToolbar toolbar;
    public final TextView titleText;

    public SearchToolbarBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, EditText editText, GcToolbar gcToolbar, TextView textView) {
        super(obj, view, 0);
        this.rootLayout = coordinatorLayout;
        this.searchInput = editText;
        this.toolbar = gcToolbar;
        this.titleText = textView;
    }
}
