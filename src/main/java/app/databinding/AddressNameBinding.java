/*
 * Connects a layout rooted at a CoordinatorLayout, with a GcToolbar, an EditText and a TextView,
 * to SearchToolbarBinding. It keeps no bound variables, only a dirty flag. The
 * DataBindingComponent constructor has mapBindings gather six slots, passes the mapped views up,
 * tags the root with this binding and calls invalidateAll, which sets the flag and schedules a
 * rebind. executeBindings only clears the flag, so hasPendingBindings is true just between an
 * invalidateAll and the next executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class AddressNameBinding extends SearchToolbarBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so ids
     * start at 1, and the highest slot, 5, fits the size of 6 passed below.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_display_name, 2);
        sViewsWithIds.put(R.id.edt_address_info, 3);
        sViewsWithIds.put(R.id.ln_count_name, 4);
        sViewsWithIds.put(R.id.tv_char_count_name, 5);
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
            if (mDirtyFlags != 0) {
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

    public AddressNameBinding(Object bindingComponent, View view, CoordinatorLayout rootLayout, EditText edtAddressInfo, GcToolbar toolbar, TextView tvTitleToolbar) {
        super(bindingComponent, view, rootLayout, edtAddressInfo, toolbar, tvTitleToolbar);
    }

    public AddressNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AddressNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and slots 3, 1 and 5 hold the views the table maps to
        // edt_address_info, toolbar and tv_char_count_name.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (EditText) bindings[3], (GcToolbar) bindings[1], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable field is watched, so a field change never marks this binding
    // dirty.
    return false;
  }
}
