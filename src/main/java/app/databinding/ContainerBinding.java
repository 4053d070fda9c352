/*
 * Binds a toolbar inside a coordinator root. The two-argument constructor maps three slots from
 * the root and forwards the root and toolbar to ToolbarOnlyBinding2, while dirtyFlags tracks
 * whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ContainerBinding extends ToolbarOnlyBinding2  {

    /**
     * Slot 2 (ln_container) is filled by mapBindings, but no field receives it.
     */
    public static final  SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.ln_container, 2);
    }
    
    /**
     * Stays 0 when the four-argument constructor is called directly, so hasPendingBindings reports
     * false until invalidateAll runs.
     */
    public long dirtyFlags;
    
    public ContainerBinding(Object bindingComponent, View _root, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, GcToolbar toolbar) {
        super(bindingComponent, _root, coordinatorLayout, toolbar);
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

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 3 covers slots 0 to 2: the root plus the two mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (GcToolbar) bindings[1]);
        // Set after the delegated constructor returns; invalidateAll below then replaces it with
        // 1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variableId without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
