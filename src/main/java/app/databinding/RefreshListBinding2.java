/*
 * Holds a list screen's views as final fields: a frame, a linear container, a RecyclerView, a
 * SwipeRefreshLayout and two text views, emptyText and titleText. Nothing here observes data, and
 * the base class gets zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding2 extends ViewDataBinding  {

    public final android.widget.FrameLayout frameLayout;
    public final android.widget.LinearLayout containerLayout;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * emptyText and titleText are both AppCompatTextView, so swapping them in a call compiles and
     * leaves each field naming the other view.
     */
    public RefreshListBinding2(Object bindingComponent, View root
                , android.widget.FrameLayout frameLayout
                , android.widget.LinearLayout containerLayout
                , androidx.recyclerview.widget.RecyclerView listView
                , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
                , androidx.appcompat.widget.AppCompatTextView emptyText
                , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }


}
