/*
 * Binds a layout whose root LinearLayout holds a CircleProgressBar and a cancel text view, with no
 * variables or expressions to evaluate. The constructor maps the views, clears the root's layout
 * tag, registers itself on the root and calls invalidateAll(). After that the only state is
 * mDirtyFlags, which invalidateAll() sets, executeBindings() clears and hasPendingBindings()
 * reads, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.snocko.goochat.R;

public final class CircleProgressBindingImpl extends CircleProgressBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so two
        // ids plus the root give the size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_progressBar, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }
    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public CircleProgressBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CircleProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (gochat.thai.app.utils.CircleProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can find it from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty again.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value, stores nothing and returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
