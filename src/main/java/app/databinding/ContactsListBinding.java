/*
 * Holds direct references to the views of a list screen: a root linear layout, a recycler view, a
 * swipe-to-refresh container and two text views. The abstract class only stores the views it is
 * given, and a subclass must supply them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ContactsListBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView emptyTextView;
    public final AppCompatTextView errorTextView;

    /**
     * Passes 0 to ViewDataBinding as the count of observed local fields, so this base tracks no
     * observable data.
     */
    public ContactsListBinding(Object bindingComponent, View view, LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView emptyTextView, AppCompatTextView errorTextView) {
        super(bindingComponent, view, 0);
        this.rootLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyTextView = emptyTextView;
        this.errorTextView = errorTextView;
    }

}
