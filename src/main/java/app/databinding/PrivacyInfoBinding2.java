/*
 * Binds a privacy-information dialog layout with a ConstraintLayout root. Seven ids map to slots
 * 1–7, mapBindings fills an eight-slot array, and the private constructor passes six slots to the
 * superclass, one of them as an AppCompatButton. After clearing the root's tag and attaching
 * itself to the root, it calls invalidateAll(). A lock-guarded dirtyFlags word is the only state,
 * and executeBindings() resets it without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class PrivacyInfoBinding2 extends DialogActionBinding {

    /**
     * Slot numbers must stay below 8, the array size passed to mapBindings. Slot 0 is the root.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * -1 until the constructor's invalidateAll() sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.rl_privacy_info, 1);
        viewIndices.put(R.id.ln_segment, 2);
        viewIndices.put(R.id.tv_title, 3);
        viewIndices.put(R.id.tv_sub_title, 4);
        viewIndices.put(R.id.tv_message, 5);
        viewIndices.put(R.id.tvLeft, 6);
        viewIndices.put(R.id.tvRight, 7);
    }

    public PrivacyInfoBinding2(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 = seven ids plus root slot 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndices));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private PrivacyInfoBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 7 (tvRight) is cast to AppCompatButton, while slot 6 (tvLeft) is cast to a text
        // view. Each view's type in the layout must match, or the cast throws ClassCastException.
        super(bindingComponent, root, (RelativeLayout) bindings[1], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatButton) bindings[7], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // dirtyFlags is only touched under this object's lock. requestRebind() is called after the lock is
        // released.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll() until executeBindings() resets the flag to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only clears the flag. Nothing is written to the six views passed to the superclass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

  /**
   * Accepts any variable id and returns true without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
