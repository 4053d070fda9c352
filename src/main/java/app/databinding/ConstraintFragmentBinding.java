/*
 * Binds a ConstraintLayout holding fragment_container. mapBindings collects both views, the
 * container is only type-checked, and the slot-0 tag is cleared. The root is then tagged with this
 * binding and the binding is marked dirty. The binding cycle has no variables, so executeBindings
 * just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ConstraintFragmentBinding extends BaseBinding3 {

    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndices;

    static {
        // fragment_container takes slot 1. Slot 0 comes from the ConstraintLayout's tag.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.fragment_container,1);

    }

    public ConstraintFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: 0 and 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndices));
    }

    // Takes the views mapped once by the public constructor.
    private ConstraintFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Cast only to check the view type.
        FrameLayout fragmentContainer = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets later lookups on root return this binding.
        root.setTag(R.id.dataBinding, this);
        // Last step, so the rebind it requests sees the tags already set.
        invalidateAll();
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
            // Only a nonzero flag means pending, and the constructor always leaves it at 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to a variable, so only the flag resets.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted and none is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Changes are always ignored.
    return false;
  }
}
