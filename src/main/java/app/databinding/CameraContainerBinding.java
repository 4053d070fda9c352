/*
 * Binds a layout whose only id'd view is frm_camera_container, inside a LinearLayout at slot 0.
 * Construction maps both views, type-checks the container, frees the slot-0 tag, tags the root
 * with this binding and marks it dirty. With no variables bound, the later rebind only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class CameraContainerBinding extends PlainBinding {

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndices;

    static {
        // One id maps to slot 1. Slot 0 is filled from the view's tag.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.frm_camera_container,1);

    }

    public CameraContainerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: 0 for the LinearLayout and 1 for frm_camera_container.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndices));
    }

    // Takes the views mapped once by the public constructor.
    private CameraContainerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Cast only to check the view type.
        FrameLayout cameraContainer = (FrameLayout) bindings[1];
         (( LinearLayout ) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where later lookups read it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Guarded by this, the same lock hasPendingBindings reads under.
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
        // After this, hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
