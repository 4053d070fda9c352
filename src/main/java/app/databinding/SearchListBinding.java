/*
 * Abstract binding for a searchable list screen. It holds a CoordinatorLayout, a RelativeLayout, a
 * RecyclerView, a GcSearchView and a SwipeRefreshLayout as public final fields. Subclasses map the
 * views and pass them in this parameter order. The constructor stores each one and registers no
 * observed local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gochat.thai.app.presentation.customview.GcSearchView;

public abstract class SearchListBinding extends ViewDataBinding {

  public final CoordinatorLayout coordinatorLayout;

  public final RelativeLayout relativeLayout;

  public final RecyclerView recyclerView;

  public final GcSearchView searchView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public SearchListBinding(Object bindingComponent, View root,
      CoordinatorLayout coordinatorLayout, RelativeLayout relativeLayout,
      RecyclerView recyclerView, GcSearchView searchView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(bindingComponent, root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
