/*
 * Concrete binding for a layout with a toolbar and a CropIwaView. mapBindings collects the root
 * and four id-tagged views, three of them fill CropToolbarBinding's fields, and a 64-bit dirty
 * mask, guarded by the object's lock, records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;
import com.steelkiwi.cropiwa.CropIwaView;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class CropImageBinding extends CropToolbarBinding {

    /**
     * Maps layout ids to slots 1 to 4 of the bindings array; slot 0 is left for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.crop_view, 2);
        sViewsWithIds.put(R.id.ln_menu, 3);
        sViewsWithIds.put(R.id.iv_paint, 4);
    }

    public CropImageBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 5 covers slot 0 plus the four mapped ids; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CropImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[0]
            , (CropIwaView) bindings[2]
            , (GcToolbar) bindings[1]
            );
        // coordinator is bindings[0], the root. Its plain tag is cleared before the binding is
        // stored under the R.id.dataBinding key.
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting mask with bit 0 alone.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

  /**
   * No variables are declared, yet every id is reported as accepted.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
