/*
 * Binds a group member list screen: a CoordinatorLayout root with a GcToolbar, a swipe-to-refresh
 * area, a GcSearchView, a RecyclerView, an empty-state panel with a button, and a FrameLayout that
 * includes item_group_member. mapBindings fills eleven slots, and the include's binding comes back
 * in slot 2 as a SwipeItemBinding, stored in toolbarLayout and registered as a child. Each state
 * change carries that child along: invalidateAll invalidates it, executeBindings runs its pending
 * work, and hasPendingBindings is true if either binding is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public final class GroupMemberListBinding extends SearchListBinding4 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Eleven slots. The FrameLayout at slot 1 holds one item_group_member include, whose
        // binding takes slot 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includes;
        includes.setIncludes(1, new String[] {"item_group_member"}, new int[] {2}, new int[] {com.snocko.goochat.R.layout.item_group_member});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Id-mapped views use slots 3 to 10, after the root, the FrameLayout and the include.
        sparseIntArray.put(com.snocko.goochat.R.id.toolbar, 3);
        sViewsWithIds.put(com.snocko.goochat.R.id.swipe_refresh, 4);
        sViewsWithIds.put(com.snocko.goochat.R.id.search_view, 5);
        sViewsWithIds.put(com.snocko.goochat.R.id.ln_intro, 6);
        sViewsWithIds.put(com.snocko.goochat.R.id.divider, 7);
        sViewsWithIds.put(com.snocko.goochat.R.id.rv_items, 8);
        sViewsWithIds.put(com.snocko.goochat.R.id.ln_empty, 9);
        sViewsWithIds.put(com.snocko.goochat.R.id.btn_empty, 10);
    }

    public GroupMemberListBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private GroupMemberListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Views follow SearchListBinding4's parameter order, not slot order. Slot 7, the divider,
        // is not among them.
        super(bindingComponent, view, (MaterialButton) bindings[10], (CoordinatorLayout) bindings[0], (SwipeItemBinding) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[6], (RecyclerView) bindings[8], (GcSearchView) bindings[5], (SwipeRefreshLayout) bindings[4], (GcToolbar) bindings[3]);
        View view2 = (View) bindings[7];
        mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbarLayout;
        if (viewDataBinding != null) {
            // the included layout's binding points back to this containing binding
            setContainedBinding(viewDataBinding);
        }
        ((FrameLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The included binding's pending work runs in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (0L != this.mDirtyFlags) {
                return true;
            }
        }
        // A dirty child also counts as pending, so this binding is not reported settled while the
        // include still has work.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated before the rebind is requested, so the scheduled pass finds
        // both bindings dirty.
        this.toolbarLayout.invalidateAll();
        requestRebind();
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
