package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds a refreshable list with a toolbar, an action button and an empty-state layout. No field is
 * observed.
 */
public abstract class ListWithToolbarBinding extends ViewDataBinding {
    public final MaterialButton btnBack;
    public final CoordinatorLayout rootLayout;
    public final LinearLayout lnNoResult;
    public final MaterialToolbar mainToolbar;
    public final RecyclerView rvItems;
    public final SwipeRefreshLayout swipeRefresh;
    public final View vLineNoResult;

    /**
     * Arguments are positional. view and view2 are both plain Views: the first is the root passed
     * to the base class, and the last becomes dividerView.
     */
    public ListWithToolbarBinding(Object obj, View view, MaterialButton materialButton, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, MaterialToolbar materialToolbar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, View view2) {
        super(obj, view, 0);
        this.btnBack = materialButton;
        this.rootLayout = coordinatorLayout;
        this.lnNoResult = linearLayout;
        this.mainToolbar = materialToolbar;
        this.rvItems = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.vLineNoResult = view2;
    }
}
