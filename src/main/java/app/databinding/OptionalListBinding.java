/*
 * Binds a list screen with a CoordinatorLayout root, a GcToolbar, two LinearLayouts and a
 * RecyclerView, handing all but the root to ToolbarListBinding. mapBindings gathers five slots
 * from the id table, the root is tagged with this binding, and invalidateAll sets a dirty flag and
 * schedules a rebind. There are no variables, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class OptionalListBinding extends ToolbarListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Ids map to slots 1 to 4, leaving slot 0 for the root, hence the 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ln_add_option, 2);
        sViewsWithIds.put(R.id.ln_optional_list, 3);
        sViewsWithIds.put(R.id.rv_items, 4);
    }

    public OptionalListBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private OptionalListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // ln_add_option (slot 2), ln_optional_list (3), rv_items (4) and the toolbar (1) go up in
        // that order.
        super(bindingComponent, view, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (GcToolbar) bindings[1]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        mDirtyFlags = -1;
        coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (0L != mDirtyFlags) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable field is watched, so only invalidateAll marks this binding
    // dirty.
    return false;
  }
}
