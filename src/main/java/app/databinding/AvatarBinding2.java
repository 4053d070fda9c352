/*
 * Binds a small layout with a RelativeLayout root. A static table maps three view ids to array
 * slots, and the public constructor has ViewDataBinding.mapBindings fill a four-slot array from
 * the root. The private constructor passes slots 2 and 3 to the superclass as an image view and a
 * text view. Pending state is one dirtyFlags word guarded by this object's lock: invalidateAll()
 * sets it, hasPendingBindings() reads it and executeBindings() clears it, and no view values are
 * written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class AvatarBinding2 extends IconTextBinding2 {

    /**
     * Maps view ids to array slots for mapBindings. Slot 0 is kept for the root view, so the array
     * size is the highest slot plus one: 3 + 1 = 4.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll() overwrites it with 0x1 before the object
     * is used.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.frm_avatar, 1);
        viewIndices.put(R.id.iv_avatar, 2);
        viewIndices.put(R.id.tv_name, 3);
    }

    public AvatarBinding2(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree and puts each view whose id is in the table into
        // its slot. An id that is absent from the layout leaves its slot null.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private AvatarBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast throws ClassCastException if the view with that id in the layout has a
        // different type.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under R.id.dataBinding, so the library can find it from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards dirtyFlags. requestRebind() follows outside it.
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


    /**
     * Only resets the flag to 0. Nothing is written to the image or text view.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
