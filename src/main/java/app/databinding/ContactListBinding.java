package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Contact list screen binding, with a swipe-refresh wrapper around the list and a separate
 * empty-state layout. All references are final.
 */
public abstract class ContactListBinding extends ViewDataBinding
{
    public final CoordinatorLayout coordinatorLayoutRoot;
    public final LinearLayout lnIntro;
    public final RelativeLayout rlAdd;
    public final RecyclerView rvItems;
    public final GcSearchView searchView;
    public final SwipeRefreshLayout swipeRefresh;
    public final GcToolbar toolbar;

    /**
     * Each parameter here has a distinct type. An argument in the wrong position therefore fails
     * to compile instead of binding the wrong view.
     */
    public ContactListBinding(Object obj, View view,
            CoordinatorLayout coordinatorLayoutRoot,
            LinearLayout linearLayoutContent,
            RelativeLayout relativeLayoutEmpty,
            RecyclerView recyclerViewList,
            GcSearchView searchViewMain,
            SwipeRefreshLayout swipeRefreshLayoutList,
            GcToolbar toolbarMain)
    {
        // A count of 0 means the base class watches no observable fields for this layout.
        super(obj, view, 0);

        this.coordinatorLayoutRoot = coordinatorLayoutRoot;
        this.lnIntro = linearLayoutContent;
        this.rlAdd = relativeLayoutEmpty;
        this.rvItems = recyclerViewList;
        this.searchView = searchViewMain;
        this.swipeRefresh = swipeRefreshLayoutList;
        this.toolbar = toolbarMain;
    }
}
