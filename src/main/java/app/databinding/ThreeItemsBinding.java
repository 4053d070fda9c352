/*
 * Binds a row of three item views inside a LinearLayout root to TripleViewBinding, with no bound
 * variables. mapBindings fills 4 slots. The constructor passes the three views to the superclass
 * in a fixed order, clears the root's plain tag, stores the keyed binding tag and invalidates.
 * dirtyFlags is then 1 until the scheduled executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ThreeItemsBinding extends TripleViewBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The ids take slots 1 to 3, and the root takes slot 0.
        sparseIntArray.put(R.id.item_one, 1);
        VIEW_IDS.put(R.id.item_two, 2);
        VIEW_IDS.put(R.id.item_three, 3);
    }

    public ThreeItemsBinding(View view, DataBindingComponent dataBindingComponent) {
        // The 4 slots are the root plus the three items.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    private ThreeItemsBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // The order here is slot 1, slot 3, then slot 2, so the superclass receives item_one,
        // item_three and item_two in that sequence.
        super(dataBindingComponent, view, (View) objArr[1], (View) objArr[3], (View) objArr[2]);
        // This value lasts only until invalidateAll sets it to 1.
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * This only resets dirtyFlags, since nothing is bound.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Marks the binding dirty under the lock and schedules a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

  /**
   * Any variable id is reported as accepted and none is stored.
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
