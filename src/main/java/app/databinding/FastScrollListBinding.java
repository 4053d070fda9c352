/*
 * Holds typed references to a screen with a toolbar, a search view, a fast-scroll RecyclerView,
 * and a LinearLayout with a text view that callers can show when there is nothing to list. Every
 * view is stored once by the constructor, and with 0 local fields nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class FastScrollListBinding extends ViewDataBinding {
    public final LinearLayout emptyLayout;
    public final AppCompatTextView emptyText;
    public final FastScrollRecyclerView listView;
    public final CoordinatorLayout rootLayout;
    public final GcSearchView searchView;
    public final GcToolbar toolbar;

    /**
     * Every parameter has a distinct type, so arguments cannot be passed in the wrong order
     * without a compile error, even though that order differs from the field order.
     */
    public FastScrollListBinding(Object object, View view, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, FastScrollRecyclerView fastScrollRecyclerView, GcSearchView gcSearchView, GcToolbar gcToolbar, AppCompatTextView appCompatTextView) {
        super(object, view, 0);
        this.rootLayout = coordinatorLayout;
        this.emptyLayout = linearLayout;
        this.listView = fastScrollRecyclerView;
        this.searchView = gcSearchView;
        this.toolbar = gcToolbar;
        this.emptyText = appCompatTextView;
    }
}
