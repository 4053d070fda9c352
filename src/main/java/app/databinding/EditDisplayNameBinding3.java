package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.TextInputCountLimitLayout;

/**
 * Binding for the display name editor. It binds no variables, so executeBindings only clears the
 * flag.
 */
public final class EditDisplayNameBinding3 extends CountLimitToolbarBinding {
    /**
     * Defaults to 0, so no rebind is reported pending until invalidateAll runs.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIndices;

    static {
        // Slot 0 belongs to the root, so the three IDs use slots 1 to 3.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.toolbar,1);
        viewIndices.put(R.id.edt_display_name,2);
        viewIndices.put(R.id.tv_desc,3);
    }

    public EditDisplayNameBinding3(Object _bindingComponent, View _root, CoordinatorLayout mContainerDisplayName,TextInputCountLimitLayout mTxtDisplayNameLayout,GcToolbar mToolbar) {
        // Argument order must match CountLimitToolbarBinding's parameters.
        super(_bindingComponent, _root, (CoordinatorLayout) mContainerDisplayName, mTxtDisplayNameLayout , mToolbar);
    }

    @Override
    public final void invalidateAll() {
        // Each read or write of the flag happens under this object's lock.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    public EditDisplayNameBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    private EditDisplayNameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (TextInputCountLimitLayout) bindings[2], (GcToolbar) bindings[1]);
        this.dirtyFlags = -1L;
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
