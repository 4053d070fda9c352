package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding  {

    public final android.widget.LinearLayout btnLink;
    public final android.widget.LinearLayout btnQrCode;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final android.widget.FrameLayout frmInviteLink;
    public final androidx.appcompat.widget.AppCompatTextView tvNoResult;
    public final android.widget.LinearLayout lnSelectedItems;
    public final androidx.recyclerview.widget.RecyclerView rvMemberItems;
    public final androidx.recyclerview.widget.RecyclerView rvSelectedItems;
    public final gochat.thai.app.presentation.customview.GcSearchView searchView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.appcompat.widget.AppCompatTextView tvSelectedCount;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;

    /**
     * recycler and searchRecycler are adjacent RecyclerViews, so swapping them compiles. emptyText
     * comes after toolbar here, although its field is declared earlier. emptyText and title share
     * a type, as do the LinearLayouts actionButtons, bodyLayout and footerLayout.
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
        // 0: no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.btnLink = actionButtons;
        this.btnQrCode = bodyLayout;
        this.coordinator = coordinator;
        this.frmInviteLink = emptyLayout;
        this.lnSelectedItems = footerLayout;
        this.rvMemberItems = recycler;
        this.rvSelectedItems = searchRecycler;
        this.searchView = searchView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvNoResult = emptyText;
        this.tvSelectedCount = title;
    }
}
