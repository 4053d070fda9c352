/*
 * Holds the views of a toolbar screen with a refreshable list, an empty view and a progress bar as
 * final fields. It adds no binding logic; a concrete subclass supplies it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ToolbarListBinding4 extends ViewDataBinding {

  public final LinearLayout lnEmpty;

  public final CoordinatorLayout coordinatorView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final GcToolbar toolbar;

  public final LinearLayout lnContent;

  public final ProgressBar progressBar;

  /**
   * Parameter order differs from field order: lnContent and progressBar come second and third
   * here, so callers must pass views in this constructor's order.
   */
  public ToolbarListBinding4(Object _bindingComponent, View _root, LinearLayout lnEmpty,
      LinearLayout lnContent, ProgressBar progressBar, CoordinatorLayout coordinatorView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, GcToolbar toolbar) {
    // Passes 0 as the local observable field count, so no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.lnEmpty = lnEmpty;
    this.coordinatorView = coordinatorView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.lnContent = lnContent;
    this.progressBar = progressBar;
  }
}
