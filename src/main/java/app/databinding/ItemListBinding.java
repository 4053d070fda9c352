/*
 * Binds a layout with a toolbar and a list. mapBindings fills six slots from the root, and the
 * private constructor casts the root, toolbar, swipe-refresh layout, RecyclerView and no-result
 * layout and passes them to RecyclerToolbarBinding. It then tags the root and marks the binding
 * dirty so a first rebind is requested.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ItemListBinding extends RecyclerToolbarBinding  {

    public static final  SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.swipe_refresh, 2);
        viewsWithIds.put(R.id.rv_items, 3);
        viewsWithIds.put(R.id.ln_no_result, 4);
        // Slot 5 (tv_empty) is mapped, but no field receives it.
        viewsWithIds.put(R.id.tv_empty, 5);
    }
    
    /**
     * Holds only 0, -1 or 1: -1 from the mapping constructor, 1 from invalidateAll, and 0 from
     * executeBindings or by default.
     */
    public long dirtyFlags;
    
    public ItemListBinding(Object bindingComponent, View _root, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.LinearLayout lnNoResult, androidx.recyclerview.widget.RecyclerView rvItems, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, GcToolbar toolbar) {
        super(bindingComponent, _root, coordinatorLayout, lnNoResult, rvItems, swipeRefresh, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run executeBindings later; that call is what returns
        // the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ItemListBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 6 covers the root at slot 0 and the five mapped IDs at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3, 2 and 1 are passed in descending order because the arguments follow the
        // superclass parameter list, not slot numbers.
        this(bindingComponent, root, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2], (GcToolbar) bindings[1]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variableId without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for any field change, so nothing here requests a rebind.
    return false;
  }
}
