package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * This class has no mapBindings constructor. The views arrive already resolved, and it never tags
 * the root or calls invalidateAll().
 */
public final class EditStatusBindingImpl extends EditTextToolbarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_display_name, 2);
        sViewsWithIds.put(R.id.edt_status_message, 3);
        sViewsWithIds.put(R.id.ln_count_name, 4);
        sViewsWithIds.put(R.id.tv_char_count_name, 5);
    }
    /**
     * Defaults to 0, and no constructor here calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public  long mDirtyFlags;

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * This is a locked read of the 64-bit mask. It returns true while any bit is set.
     */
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

    /**
     * The component is taken as Object, as the superclass accepts it, not as a
     * DataBindingComponent.
     */
    public EditStatusBindingImpl(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, EditText edtStatusMessage, GcToolbar toolbar, TextView tvCharCountName) {
        super(bindingComponent, root, coordinatorLayout, edtStatusMessage, toolbar, tvCharCountName);
    }

    public EditStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EditStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    return false;
  }
}
