/*
 * Abstract data-binding base for a list screen made of a CoordinatorLayout root, the app's
 * GcToolbar, a RecyclerView and a LinearLayout named emptyLayout. The constructor keeps each view
 * in a same-named public final field and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {

  public RecyclerToolbarBinding2(Object component, View view, CoordinatorLayout coor, LinearLayout emptyLayout, RecyclerView recyclerView, GcToolbar toolbar) {
    super(component, view, 0);
    this.coor = coor;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }


  public final CoordinatorLayout coor;

  public final LinearLayout emptyLayout;

  public final RecyclerView recyclerView;

  public final GcToolbar toolbar;
}
