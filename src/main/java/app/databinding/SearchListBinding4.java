/*
 * Holds final references to a button, a coordinator layout, a nested SwipeItemBinding, two linear
 * layouts, a RecyclerView, a GcSearchView, a SwipeRefreshLayout and a GcToolbar, each assigned
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class SearchListBinding4 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final CoordinatorLayout rootLayout;
    public final SwipeItemBinding toolbarLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView listView;
    public final GcSearchView searchView;
    public final SwipeRefreshLayout refreshLayout;
    public final GcToolbar toolbar;

    /**
     * linearLayout goes to leftLayout and linearLayout2 to emptyLayout; both are LinearLayout, so
     * swapped arguments compile yet bind the wrong views.
     */
    public SearchListBinding4(Object obj, View view, MaterialButton materialButton, CoordinatorLayout coordinatorLayout, SwipeItemBinding swipeItemBinding, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, GcSearchView gcSearchView, SwipeRefreshLayout swipeRefreshLayout, GcToolbar gcToolbar) {
        // One local field slot is reserved, as in the other classes here that hold a nested
        // binding.
        super(obj, view, 1);
        this.actionButton = materialButton;
        this.rootLayout = coordinatorLayout;
        this.toolbarLayout = swipeItemBinding;
        this.leftLayout = linearLayout;
        this.emptyLayout = linearLayout2;
        this.listView = recyclerView;
        this.searchView = gcSearchView;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = gcToolbar;
    }
}
