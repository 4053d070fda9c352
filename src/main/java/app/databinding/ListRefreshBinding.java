/*
 * Holds the views of a list layout, a swipe-to-refresh wrapper, two buttons and a content
 * container, stored once in final fields with no observable fields tracked.
 */
package app.databinding;

import android.view.View;

public abstract class ListRefreshBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.button.MaterialButton btnAction;
    public final com.google.android.material.button.MaterialButton btnRetry;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    public ListRefreshBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton btnAction, com.google.android.material.button.MaterialButton btnRetry
        , android.widget.LinearLayout contentLayout, androidx.recyclerview.widget.RecyclerView listView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, 0);
        this.btnAction = btnAction;
        this.btnRetry = btnRetry;
        this.contentLayout = contentLayout;
        this.listView = listView;
        // The swipeRefreshLayout argument is stored under the field name swipeRefresh.
        this.swipeRefresh = swipeRefreshLayout;
    }

}
