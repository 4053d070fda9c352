package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds a list with pull to refresh and separate empty and error texts; every field is final and
 * set once in the constructor.
 */
public abstract class ContactsListBinding extends ViewDataBinding {
    public final LinearLayout lnEmpty;
    public final RecyclerView rvMedias;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppCompatTextView tvEmptyDetail;
    public final AppCompatTextView tvEmptyTitle;

    /**
     * Views are stored exactly as given, with no null check.
     */
    public ContactsListBinding(Object bindingComponent, View view, LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView emptyTextView, AppCompatTextView errorTextView) {
        super(bindingComponent, view, 0);
        this.lnEmpty = linearLayout;
        this.rvMedias = recyclerView;
        this.swipeRefresh = refreshLayout;
        this.tvEmptyDetail = emptyTextView;
        this.tvEmptyTitle = errorTextView;
    }

}
