/*
 * Binds a switch row with a RelativeLayout root, two text views and a SwitchCompat. The
 * DataBindingComponent constructor maps four slots and passes them, after the root, to the
 * six-argument constructor in reverse slot order (3, 2, 1). That constructor only forwards to the
 * superclass. The private constructor then sets dirtyFlags to -1, clears the root's tag, attaches
 * itself and calls invalidateAll(), which leaves the flag at 0x1.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.snocko.goochat.R;

public final class SwitchItemBinding extends SwitchRowBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Stays 0 if only the six-argument constructor runs, so nothing is reported pending until
     * invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        viewIndices.put(R.id.tv_name, 1);
        viewIndices.put(R.id.tv_desc, 2);
        viewIndices.put(R.id.swt, 3);
    }

    public SwitchItemBinding(Object bindingComponent, View root, RelativeLayout rlRoot, androidx.appcompat.widget.SwitchCompat swt, androidx.appcompat.widget.AppCompatTextView tvDesc, androidx.appcompat.widget.AppCompatTextView tvName) {
        super(bindingComponent, root, rlRoot, swt, tvDesc, tvName);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        // Resetting to 0 ends the pending state that hasPendingBindings() reports.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public SwitchItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 = three ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (swt) must be a SwitchCompat and slots 1 and 2 must be AppCompatTextViews, or
        // these casts throw.
        this(bindingComponent, root, (RelativeLayout) bindings[0], (androidx.appcompat.widget.SwitchCompat) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // Replaced with 0x1 by the invalidateAll() call that ends this constructor.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Attaches the binding to the root so the library can return it for that view.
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
