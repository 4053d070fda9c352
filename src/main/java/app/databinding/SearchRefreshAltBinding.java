package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Has the same fields, types and constructor order as SearchRefreshBinding but is a separate type.
 * One cannot be passed where the other is expected.
 */
public abstract class SearchRefreshAltBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout lnSelectedItems;

  @NonNull
  public final RecyclerView rvMemberItems;

  @NonNull
  public final RecyclerView rvSelectedItems;

  @NonNull
  public final GcSearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final GcToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvNoResult;

  @NonNull
  public final AppCompatTextView tvSelectedCount;

  /**
   * Both recycler views and both texts share a type, so callers must keep the declared order. A
   * swap compiles but binds the wrong view.
   */
  public SearchRefreshAltBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, LinearLayout frameToolbar,
      RecyclerView recyclerProducts, RecyclerView recyclerSearch, GcSearchView searchView,
      SwipeRefreshLayout refreshLayout, GcToolbar toolbar, AppCompatTextView textEmpty,
      AppCompatTextView textError) {
    // Zero observed fields, since no field is a nested binding.
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.lnSelectedItems = frameToolbar;
    this.rvMemberItems = recyclerProducts;
    this.rvSelectedItems = recyclerSearch;
    this.searchView = searchView;
    this.swipeRefresh = refreshLayout;
    this.toolbar = toolbar;
    this.tvNoResult = textEmpty;
    this.tvSelectedCount = textError;
  }
}
