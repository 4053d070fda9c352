/*
 * Collects seven views of a layout into the ContactListBinding base. mapBindings fills an
 * eight-slot array from viewIds; the private constructor casts the slots and chains to the public
 * one, then tags the root and asks for a first pass. The only state is dirtyFlags, read and
 * written under the instance lock. With no variables or observed fields, a pass just resets it to
 * 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public final class ActivityInviteBinding extends ContactListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.swipe_refresh, 2);
        viewIds.put(R.id.search_view, 3);
        viewIds.put(R.id.ln_intro, 4);
        viewIds.put(R.id.rl_add, 5);
        viewIds.put(R.id.iv_add, 6);
        viewIds.put(R.id.rv_items, 7);
    }


    /**
     * Passes its arguments to the base unchanged; by itself it sets no flags, tags nothing and
     * schedules nothing.
     */
    public ActivityInviteBinding(Object bindingComponent, View root, CoordinatorLayout coordinator_layout, LinearLayout ln_intro, RelativeLayout rl_add, RecyclerView rv_items, GcSearchView search_view, SwipeRefreshLayout swipe_refresh, GcToolbar toolbar) {
        super(bindingComponent, root, coordinator_layout, ln_intro, rl_add, rv_items, search_view, swipe_refresh, toolbar);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    public ActivityInviteBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the largest viewIds value is 7, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ActivityInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a CoordinatorLayout. A missing view reaches the base as null, while a
        // view of another type throws ClassCastException here.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[4], (RelativeLayout) bindings[5], (RecyclerView) bindings[7], (GcSearchView) bindings[3], (SwipeRefreshLayout) bindings[2], (GcToolbar) bindings[1]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and schedules a pass, so hasPendingBindings() stays true until
        // executeBindings() clears it.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
