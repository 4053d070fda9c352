/*
 * Binds a search-and-list layout with an add-member row. The public constructor has mapBindings
 * collect the inflated views into a six-slot array keyed by sViewsWithIds. The private constructor
 * casts those slots and hands them to SearchListBinding, then registers itself on the root and
 * forces a first rebind. The class holds no variables, so mDirtyFlags only records whether a
 * rebind is pending: invalidateAll raises it and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcSearchView;

public final class AddMemberBinding extends SearchListBinding {

    /**
     * Maps each layout view id to its slot in the array mapBindings returns. Slot 0 is kept for
     * the root, so the five ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 1);

        sViewsWithIds.put(R.id.rl_add_member, 2);

        sViewsWithIds.put(R.id.iv_add, 3);

        sViewsWithIds.put(R.id.swipe_refresh, 4);

        sViewsWithIds.put(R.id.rv_items, 5);
    }

    /**
     * Zero means nothing is pending. invalidateAll sets it to 1 and executeBindings sets it back
     * to 0.
     */
    public long mDirtyFlags;

    public AddMemberBinding(Object _bindingComponent, View _root,
            CoordinatorLayout lnRoot,
            RelativeLayout rlAddMember,
            RecyclerView rvItems,
            GcSearchView searchView,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, lnRoot, rlAddMember,
            rvItems, searchView, swipeRefresh);
    }

    /**
     * There are no binding expressions to evaluate, so executing the pending bindings amounts to
     * marking the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 written during construction.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the synchronized block, so the rebind request is made without holding this
        // object's lock.
        this.requestRebind();
    }

    public AddMemberBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 6 slots: index 0 for the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AddMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares under that id, otherwise a
        // ClassCastException is thrown at construction. The slots used are 0 root, 2 add-member
        // row, 5 list, 1 search view and 4 swipe refresh.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (RelativeLayout) bindings[2], (RecyclerView) bindings[5], (GcSearchView) bindings[1], (SwipeRefreshLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is the tag that data
        // binding lookups read to find an existing binding for a view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set just above with 1 and schedules the first rebind.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id and stores nothing, since this class declares no variable
    // fields.
    return true;
  }

  /**
   * No observable is registered, so no field change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
