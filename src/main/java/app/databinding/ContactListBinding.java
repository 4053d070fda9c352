/*
 * Holds the views of a contact list screen as final fields set once in the constructor. These are
 * the coordinator root, content row, empty-state layout, list RecyclerView, search view,
 * swipe-to-refresh container and toolbar. Each parameter fills the field of the same name, so
 * subclasses must pass the seven views in this order.
 */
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

public abstract class ContactListBinding extends ViewDataBinding
{
    public final CoordinatorLayout coordinatorLayoutRoot;
    public final LinearLayout linearLayoutContent;
    public final RelativeLayout relativeLayoutEmpty;
    public final RecyclerView recyclerViewList;
    public final GcSearchView searchViewMain;
    public final SwipeRefreshLayout swipeRefreshLayoutList;
    public final GcToolbar toolbarMain;

    public ContactListBinding(Object obj, View view,
            CoordinatorLayout coordinatorLayoutRoot,
            LinearLayout linearLayoutContent,
            RelativeLayout relativeLayoutEmpty,
            RecyclerView recyclerViewList,
            GcSearchView searchViewMain,
            SwipeRefreshLayout swipeRefreshLayoutList,
            GcToolbar toolbarMain)
    {
        // Zero tells the base class there are no observable local fields to watch.
        super(obj, view, 0);

        this.coordinatorLayoutRoot = coordinatorLayoutRoot;
        this.linearLayoutContent = linearLayoutContent;
        this.relativeLayoutEmpty = relativeLayoutEmpty;
        this.recyclerViewList = recyclerViewList;
        this.searchViewMain = searchViewMain;
        this.swipeRefreshLayoutList = swipeRefreshLayoutList;
        this.toolbarMain = toolbarMain;
    }
}
