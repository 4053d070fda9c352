package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the empty, content, progress, list and pull-to-refresh views of a loading list.
 */
public abstract class ListLoadingBinding extends ViewDataBinding {

    public final LinearLayout lnBar;

    public final LinearLayout lnNoResult;

    public final ProgressBar progress;

    public final RecyclerView rvItems;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * emptyLayout and contentLayout share a type, so swapping them in the call still compiles.
     */
    public ListLoadingBinding(Object _bindingComponent, View _root,
            LinearLayout emptyLayout,
            LinearLayout contentLayout,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.lnBar = emptyLayout;
        this.lnNoResult = contentLayout;
        this.progress = progressBar;
        this.rvItems = recyclerView;
        this.swipeRefresh = refreshLayout;
    }
}
