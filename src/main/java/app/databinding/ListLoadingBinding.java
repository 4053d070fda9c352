/*
 * Holds a loading list's views: an empty-state layout, a content layout, a progress bar, a
 * RecyclerView and its SwipeRefreshLayout. The constructor only stores them, with no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListLoadingBinding extends ViewDataBinding {

    public final LinearLayout emptyLayout;

    public final LinearLayout contentLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public ListLoadingBinding(Object _bindingComponent, View _root,
            LinearLayout emptyLayout,
            LinearLayout contentLayout,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
