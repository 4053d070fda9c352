/*
 * Binds a small row with an icon and a name text, and no data variables. The constructor maps 3
 * slots, gives the icon (slot 2) and the text (slot 1) to the base class, clears the slot-0
 * LinearLayout's tag, registers itself on the root and calls invalidateAll(). dirtyFlags alone
 * tracks pending work, under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class SupportItemBinding extends ImageTextBinding {

    public static final SparseIntArray viewIds;

    /**
     * Starts at -1. The constructor ends with invalidateAll(), which leaves it at 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_name, 1);
        viewIds.put(R.id.ic_support, 2);
    }

    public SupportItemBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent) {
        // 3 slots: slot 0 plus ids 1 and 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views mapped by index and hands them to the base binding.
    private SupportItemBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent,
            Object[] bindings) {

        // The icon comes before the text in the base's parameters, so slot 2 is passed before slot
        // 1.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);

        LinearLayout llSlide = (LinearLayout) bindings[0];

        llSlide.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the dirty state only.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock covers this write alone, and requestRebind() runs after it is released.
            dirtyFlags = 0x1L;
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
