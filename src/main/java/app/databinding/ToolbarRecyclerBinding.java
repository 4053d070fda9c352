/*
 * Holds the toolbar, recycler list, swipe refresh layout and surrounding frames of a list screen
 * for subclasses to set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  public final TextView btnRetry;

  public final CoordinatorLayout rootLayout;

  public final FrameLayout firstFrame;

  public final FrameLayout frmDownload;

  public final FrameLayout frmShare;

  public final ImageButton ivAdd;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final RelativeLayout headerLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final GcToolbar toolbar;

  public ToolbarRecyclerBinding(Object _bindingComponent, View _root, TextView titleText,
      CoordinatorLayout rootLayout, FrameLayout firstFrame, FrameLayout secondFrame,
      FrameLayout thirdFrame, ImageButton backButton, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, RelativeLayout headerLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, GcToolbar toolbar) {
    // 0 tells the base class that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    // Fields are filled by parameter position, and several names differ: titleText goes into
    // btnRetry, secondFrame into frmDownload, thirdFrame into frmShare, and backButton into ivAdd.
    // Callers must pass the views in this positional order.
    this.btnRetry = titleText;
    this.rootLayout = rootLayout;
    this.firstFrame = firstFrame;
    this.frmDownload = secondFrame;
    this.frmShare = thirdFrame;
    this.ivAdd = backButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.headerLayout = headerLayout;
    // The remaining views keep their parameter names.
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }
}
