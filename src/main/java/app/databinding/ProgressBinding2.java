/*
 * Binds a progress layout to RootLayoutBinding and has no bound variables. mapBindings fills 2
 * slots: the RelativeLayout root and the progress view. Only the root reaches the superclass. The
 * constructor then tags the root with this binding and invalidates, so a rebind is scheduled that
 * only clears dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.snocko.goochat.R;

public final class ProgressBinding2 extends RootLayoutBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The progress view takes slot 1, and the root takes slot 0.
        sparseIntArray.put(R.id.progress, 1);
    }

    /**
     * With nothing to bind, this only sets dirtyFlags back to 0.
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
     * Sets 1 under the lock, which makes hasPendingBindings return true until the scheduled rebind
     * runs.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The private constructor below chains here because a DataBindingComponent is also an Object.
     */
    public ProgressBinding2(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, relativeLayout);
    }

    public ProgressBinding2(DataBindingComponent bindingComponent, View root) {
        // The 2 slots are the root plus the single id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RelativeLayout) bindings[0]);
        // -1 is replaced by 1 when invalidateAll runs at the end.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // The keyed tag lets the binding be found from its root view.
        root.setTag(R.id.dataBinding, this);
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
