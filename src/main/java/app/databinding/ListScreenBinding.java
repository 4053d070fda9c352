/*
 * Holds the views of a list screen. These are a main RecyclerView and a separate search
 * RecyclerView, a search view, a swipe-to-refresh layout, an empty-state frame with its text, a
 * title, a toolbar, and body, footer and action-button containers. The constructor only copies its
 * twelve arguments into final fields and registers no observable fields. Any change to these views
 * must be made by the code that holds this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding  {

    public final android.widget.LinearLayout actionButtons;
    public final android.widget.LinearLayout bodyLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final android.widget.FrameLayout emptyLayout;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final android.widget.LinearLayout footerLayout;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final androidx.recyclerview.widget.RecyclerView searchRecycler;
    public final gochat.thai.app.presentation.customview.GcSearchView searchView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;

    /**
     * The argument order differs from the field order: emptyText and title come last. recycler and
     * searchRecycler share a type and sit side by side, so a swap compiles but exchanges the two
     * lists.
     */
    public ListScreenBinding(Object bindingComponent, View root
        , android.widget.LinearLayout actionButtons
        , android.widget.LinearLayout bodyLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.FrameLayout emptyLayout
        , android.widget.LinearLayout footerLayout
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.recyclerview.widget.RecyclerView searchRecycler
        , gochat.thai.app.presentation.customview.GcSearchView searchView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , gochat.thai.app.presentation.customview.GcToolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView emptyText
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(bindingComponent, root, 0);
        this.actionButtons = actionButtons;
        this.bodyLayout = bodyLayout;
        this.coordinator = coordinator;
        this.emptyLayout = emptyLayout;
        this.footerLayout = footerLayout;
        this.recycler = recycler;
        this.searchRecycler = searchRecycler;
        this.searchView = searchView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.title = title;
    }
}
