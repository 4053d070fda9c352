/*
 * Holds the views of a refreshable search screen. These are a coordinator root, a toolbar frame,
 * two RecyclerViews for products and search results, a GcSearchView, a SwipeRefreshLayout, a
 * GcToolbar, and empty and error text views. Its fields and constructor match
 * SearchRefreshBinding, and each value is stored once under its own name.
 */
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

public abstract class SearchRefreshAltBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout frameToolbar;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final GcSearchView searchView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final GcToolbar toolbar;

  @NonNull
  public final AppCompatTextView textEmpty;

  @NonNull
  public final AppCompatTextView textError;

  /**
   * recyclerProducts and recyclerSearch share a type, and so do textEmpty and textError, so a
   * swapped pair compiles and only shows up when the wrong list or message appears.
   */
  public SearchRefreshAltBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, LinearLayout frameToolbar,
      RecyclerView recyclerProducts, RecyclerView recyclerSearch, GcSearchView searchView,
      SwipeRefreshLayout refreshLayout, GcToolbar toolbar, AppCompatTextView textEmpty,
      AppCompatTextView textError) {
    // With 0 local fields nothing here reacts to data, and updates to these views are up to the
    // caller.
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.frameToolbar = frameToolbar;
    this.recyclerProducts = recyclerProducts;
    this.recyclerSearch = recyclerSearch;
    this.searchView = searchView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.textEmpty = textEmpty;
    this.textError = textError;
  }
}
