/*
 * Binds a row with an icon, a text view and a slot-0 LinearLayout, and no data variables. The
 * public five-argument constructor only forwards views to the base class. The two-argument
 * constructor maps 3 slots through viewIds and runs the private constructor, which also tags views
 * and calls invalidateAll(). dirtyFlags is set by invalidateAll(), cleared by executeBindings()
 * and read by hasPendingBindings(), each under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

public final class TypeTextItemBinding extends IconTextRowBinding2 {
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears pending state, and no view is updated.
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
            // requestRebind() below runs outside the lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIds;
    /**
     * This field has no initializer and the constructor never calls invalidateAll(). It therefore starts at 0,
     * and hasPendingBindings() returns false until invalidateAll() sets 0x1.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_type_text, 2);
    }

    public TypeTextItemBinding(
            Object bindingComponent, View root, AppCompatImageView ivIcon, LinearLayout llSlide, AppCompatTextView tvName) {
        super(bindingComponent, root, ivIcon, llSlide, tvName);
    }

    public TypeTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: slot 0 plus ids 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private TypeTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as llSlide, slot 1 as ivIcon and slot 2 as tvName.
        this(bindingComponent, root, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[2]);
        // Set after the chained constructor returns. invalidateAll() below then leaves it at 0x1,
        // so a binding built from a root view starts with bindings pending.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Registers this binding under R.id.dataBinding so it can be found from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
