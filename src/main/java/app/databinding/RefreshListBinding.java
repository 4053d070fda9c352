/*
 * Holds a RecyclerView, a swipe-to-refresh layout and a toolbar view. The constructor stores them
 * and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class RefreshListBinding extends ViewDataBinding  {

    /**
     * This field is typed as a toolbar despite its name, so the view passed for it must be that
     * toolbar type.
     */
    public final GcToolbar btnCallFromRequestList;
    public final androidx.recyclerview.widget.RecyclerView requestList;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout requestRefreshLayout;

    public RefreshListBinding(Object bindingComponent, View root
        , androidx.recyclerview.widget.RecyclerView requestList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout requestRefreshLayout
        , GcToolbar btnCallFromRequestList
        ) {
        super(bindingComponent, root, 0);
        this.requestList = requestList;
        this.requestRefreshLayout = requestRefreshLayout;
        this.btnCallFromRequestList = btnCallFromRequestList;
    }
}
