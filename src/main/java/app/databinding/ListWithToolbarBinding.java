/*
 * Holds final references to a button, a coordinator layout, a linear layout, a toolbar, a
 * RecyclerView, a SwipeRefreshLayout and a plain View, each assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ListWithToolbarBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final CoordinatorLayout rootLayout;
    public final LinearLayout emptyLayout;
    public final MaterialToolbar toolbar;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final View dividerView;

    /**
     * view is the root given to ViewDataBinding, while view2 becomes dividerView; both are plain
     * View parameters, so swapping them at a call site still compiles.
     */
    public ListWithToolbarBinding(Object obj, View view, MaterialButton materialButton, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, MaterialToolbar materialToolbar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, View view2) {
        // Zero local field slots; this class holds no nested binding.
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.rootLayout = coordinatorLayout;
        this.emptyLayout = linearLayout;
        this.toolbar = materialToolbar;
        this.listView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.dividerView = view2;
    }
}
