/*
 * Connects a layout's GcToolbar, GcSearchView, RelativeLayout row, SwipeRefreshLayout and
 * RecyclerView to the fields of SearchListBinding2. The two-argument constructor maps the root and
 * six ids into a seven-slot array. The private constructor casts the root and five id slots into
 * the superclass fields, then registers itself on the root and schedules a rebind. With nothing
 * bound, executeBindings just clears dirtyFlags.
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
import gochat.thai.app.presentation.customview.GcToolbar;

public final class MemberSearchBinding extends SearchListBinding2
{

    /**
     * Id-to-slot table for mapBindings; numbering starts at 1 because slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public MemberSearchBinding(Object p_bindingComponent, View p_view, CoordinatorLayout coordinatorlayout, RelativeLayout rl_add_member, RecyclerView rv_items, GcSearchView search_view, SwipeRefreshLayout swipe_refresh, GcToolbar toolbar)
    {
        super(p_bindingComponent, p_view, coordinatorlayout, rl_add_member, rv_items, search_view, swipe_refresh, toolbar);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // No expressions to evaluate, so the rebind only resets the pending flag.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Pending while the flag is nonzero; the check runs under the same lock invalidateAll
            // uses to set it.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Marks the binding pending before requestRebind schedules executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.rl_add_member, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.rv_items, 6);
    }

    public MemberSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and ids 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MemberSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass parameter order: rv_items was put at 6, so bindings[6]
        // is cast to RecyclerView and passed third; a mismatched view type throws
        // ClassCastException here.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (RelativeLayout) bindings[3], (RecyclerView) bindings[6], (GcSearchView) bindings[2], (SwipeRefreshLayout) bindings[5], (GcToolbar) bindings[1]);
        // Every bit is set first; invalidateAll below overwrites the value with 1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Makes the binding retrievable from the root view through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ignores the id and value and reports the variable as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never asks for a rebind.
    return false;
  }
}
