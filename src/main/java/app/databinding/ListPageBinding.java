/*
 * Holds a list page's container, coordinator, divider, footer, RecyclerView and toolbar, together
 * with two nested bindings: an ItemBaseBinding header and a CoordinatorTextBinding empty state. It
 * reserves 2 local field slots in ViewDataBinding, where the view-only bindings here reserve 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ListPageBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final CoordinatorLayout coordinator;

    /**
     * header and emptyState are binding objects rather than views, so their views are reached
     * through each nested binding's own fields.
     */
    public final ItemBaseBinding header;

    /**
     * divider is typed as a plain View, so only generic View methods can be called on it.
     */
    public final View divider;

    public final LinearLayout footer;

    public final CoordinatorTextBinding emptyState;

    public final RecyclerView list;

    public final GcToolbar toolbar;

    public ListPageBinding(Object _bindingComponent, View _root,
            LinearLayout container,
            CoordinatorLayout coordinator,
            ItemBaseBinding header,
            View divider,
            LinearLayout footer,
            CoordinatorTextBinding emptyState,
            RecyclerView list,
            GcToolbar toolbar) {
        // Reserves 2 local field slots in ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.coordinator = coordinator;
        this.header = header;
        this.divider = divider;
        this.footer = footer;
        this.emptyState = emptyState;
        this.list = list;
        this.toolbar = toolbar;
    }
}
