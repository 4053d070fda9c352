/*
 * Binds a layout whose root is a LinearLayout: the public constructor has mapBindings() fill an
 * array by view id, hands three of those views to the superclass, tags the root with this binding
 * and then marks it dirty. The dirtyFlags value is the only state; invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class AddAddressBinding extends LinearBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings() fills; slot 0 is not in this
     * map.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags;

    static {
        indexByViewId.put(R.id.ln_add_address, 1);
        indexByViewId.put(R.id.btn_next, 2);
        indexByViewId.put(R.id.line_bottom, 3);
        indexByViewId.put(R.id.ln_title_address, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public AddAddressBinding(View view, DataBindingComponent component) {
        // The size 5 is the four id slots 1 to 4 plus slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, indexByViewId));
    }

    private AddAddressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (View) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[4]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged, so every field is set before requestRebind() is called.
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
