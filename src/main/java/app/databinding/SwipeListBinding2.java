/*
 * Abstract data-binding holder for a SwipeRefreshLayout, a RecyclerView, a LinearLayout and two
 * text views. The constructor stores each in a public final field and observes nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding2 extends ViewDataBinding {
    public final LinearLayout emptyContainer;
    public final RecyclerView itemList;
    public final AppCompatTextView emptyMessage;
    public final AppCompatTextView emptyTitle;
    public final SwipeRefreshLayout refreshLayout;
    public SwipeListBinding2(Object _bindingComponent, View _root, LinearLayout emptyContainer,
                                 RecyclerView itemList, SwipeRefreshLayout refreshLayout, AppCompatTextView emptyTitle,
                                 AppCompatTextView emptyMessage) {
        // With 0 local fields nothing is observed here, so any rebinding depends on the concrete
        // subclass.
        super(_bindingComponent, _root, 0);
        this.emptyContainer = emptyContainer;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.emptyTitle = emptyTitle;
        this.emptyMessage = emptyMessage;
    }
}
