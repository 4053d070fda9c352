package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

/**
 * Binding for a layout with a ConstraintLayout root and seven mapped child ids.
 */
public final class MessageItemBinding5 extends ConstraintRootBinding2 {

    /**
     * Starts non-zero, so hasPendingBindings() reports pending changes even before the constructor's invalidateAll() call.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIndexes;

    static {
        // Maps each view id to its slot in the mapped array. Slot 0 is the root, so the ids take
        // slots 1 to 7.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.guideline, 1);
        viewIndexes.put(R.id.ln_content, 2);
        viewIndexes.put(R.id.tv_message, 3);
        viewIndexes.put(R.id.btn_view_all, 4);
        viewIndexes.put(R.id.tv_view_all, 5);
        viewIndexes.put(R.id.ln_status, 6);
        viewIndexes.put(R.id.tv_time, 7);
    }
    public MessageItemBinding5(View view, DataBindingComponent bindingComponent) {
        // The array size of 8 is the root plus the seven ids above. Adding an id means raising
        // this count.
        super(bindingComponent, view, (ConstraintLayout) mapBindings(bindingComponent, view, 8, null, viewIndexes)[0]);
        rootLayout.setTag(null);
        // Registers this binding on the view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after the super constructor has set every field.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
