/*
 * Holds final references to a CoordinatorLayout, a LinearLayout, a RecyclerView and an empty-state
 * text view, set once by a generated subclass that passes them in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorListBinding extends ViewDataBinding  {
    public final CoordinatorLayout coordinator;
    public final LinearLayout ln;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvEmptyView;

    public CoordinatorListBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinator, LinearLayout ln, RecyclerView recyclerView, AppCompatTextView tvEmptyView) {
        // Passing 0 means the base class tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.coordinator = coordinator;
        this.ln = ln;
        this.recyclerView = recyclerView;
        this.tvEmptyView = tvEmptyView;
    }
}
