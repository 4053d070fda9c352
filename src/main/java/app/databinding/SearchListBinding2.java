/*
 * Holds a search list screen's views as final fields: a coordinator root, a relative layout, a
 * RecyclerView, a custom search view, a SwipeRefreshLayout and a custom toolbar. The constructor
 * stores each argument as given and registers no observable fields, so the binding itself never
 * updates these views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding2 extends ViewDataBinding  {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final android.widget.RelativeLayout relativeRoot;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final gochat.thai.app.presentation.customview.GcSearchView searchView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;

    public SearchListBinding2(Object bindingComponent, View root
                , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
                , android.widget.RelativeLayout relativeRoot
                , androidx.recyclerview.widget.RecyclerView recyclerList
                , gochat.thai.app.presentation.customview.GcSearchView searchView
                , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
                , gochat.thai.app.presentation.customview.GcToolbar toolbar
    ) {
        // Zero local fields means ViewDataBinding has nothing to observe for this layout.
        super(bindingComponent, root, 0);
        this.coordinatorRoot = coordinatorRoot;
        this.relativeRoot = relativeRoot;
        this.recyclerList = recyclerList;
        this.searchView = searchView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }


}
