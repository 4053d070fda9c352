/*
 * Binds a failure screen. mapBindings collects five views. The button and the tv_title text go to
 * ButtonTextBinding, while the image and the content text are only type-checked. Construction
 * clears the slot-0 tag, tags the root with this binding and marks it dirty. No variables are
 * bound, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class PicResultFailBinding extends ButtonTextBinding {

    /**
     * -1 sets every bit until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIndices;

    static {
        // Ids take slots 1 to 4. Slot 0 comes from the CoordinatorLayout's tag.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.iv_pic_result_fail,1);
        viewIndices.put(R.id.tv_title,2);
        viewIndices.put(R.id.tv_content,3);
        viewIndices.put(R.id.btn_back,4);

    }

    public PicResultFailBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        // 5 slots: 0 plus the ids 1 through 4.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, viewIndices));
    }

    // Takes the views mapped once by the public constructor.
    private PicResultFailBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slot 4 (btn_back) is passed before slot 2 (tv_title), to match the superclass
        // parameters.
        super(_bindingComponent, _root, ( MaterialButton) bindings[4], (AppCompatTextView) bindings[2]);
        // Cast only to check the view types.
        AppCompatImageView failImage = (AppCompatImageView) bindings[1];
        AppCompatTextView contentText = (AppCompatTextView) bindings[3];
        (( CoordinatorLayout ) bindings[0]).setTag(null);
        // Stores this binding where later lookups on _root find it.
        _root.setTag(R.id.dataBinding, this);
        // Last step: sets the flag to 1 and schedules a rebind.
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
            // The flag is read under the same lock the other two methods take.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Guarded by this. requestRebind runs outside the lock.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable as set and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ignores every field change.
    return false;
  }
}
