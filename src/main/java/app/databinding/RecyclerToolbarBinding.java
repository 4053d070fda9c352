/*
 * Abstract binding that stores a coordinator layout, a list container, a recycler view, a
 * swipe-to-refresh layout and a GcToolbar. Each view comes from the constructor argument of the
 * same name. A subclass supplies the views and implements the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final GcToolbar toolbar;

    public RecyclerToolbarBinding(Object bindingComponent, View view, CoordinatorLayout coordinatorLayout, LinearLayout listContainer, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, GcToolbar toolbar) {
        // Passes 0 observed local fields, so no observable data is tracked.
        super(bindingComponent, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

}
