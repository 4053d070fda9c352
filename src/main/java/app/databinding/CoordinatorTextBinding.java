/*
 * Holds two text views and a coordinator root for a simple two-line text layout, watching no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorTextBinding extends ViewDataBinding {

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    public final CoordinatorLayout root;

    public CoordinatorTextBinding(Object _bindingComponent, View _root,
            AppCompatTextView primaryText,
            AppCompatTextView secondaryText,
            CoordinatorLayout root) {
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.root = root;
    }
}
