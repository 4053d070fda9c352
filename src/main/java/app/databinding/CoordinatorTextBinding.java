package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two text views and their CoordinatorLayout container.
 */
public abstract class CoordinatorTextBinding extends ViewDataBinding {

    public final AppCompatTextView btnCancel;

    public final AppCompatTextView btnSelectConfirm;

    public final CoordinatorLayout root;

    public CoordinatorTextBinding(Object _bindingComponent, View _root,
            AppCompatTextView primaryText,
            AppCompatTextView secondaryText,
            CoordinatorLayout root) {
        // Zero local fields: no observable data is tracked.
        super(_bindingComponent, _root, 0);
        this.btnCancel = primaryText;
        this.btnSelectConfirm = secondaryText;
        this.root = root;
    }
}
