/*
 * Binds a layout holding a ValuePickerView, title and detail texts, and two frame-and-text pairs.
 * mapBindings fills eight slots from the root, the private constructor casts them for
 * ValuePickerBinding, and dirtyFlags alone tracks a pending rebind between invalidateAll and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class TimePickerBinding extends ValuePickerBinding {

    public static final  SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 7 are each used once and slot 0 is the root, so the array size is 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_detail, 2);
        viewsWithIds.put(R.id.timer_picker, 3);
        viewsWithIds.put(R.id.frm_cancel, 4);
        viewsWithIds.put(R.id.tv_cancel, 5);
        viewsWithIds.put(R.id.frm_set_time, 6);
        viewsWithIds.put(R.id.tv_set, 7);
    }
    
    /**
     * -1 before construction finishes; invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;
    
    public TimePickerBinding(View _root, DataBindingComponent bindingComponent) {
        // The root is the first parameter here and is reordered for the superclass call.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 8, null, viewsWithIds));
    }
    private TimePickerBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots 4 and 6 (the two frames) come
        // before slot 3 (the picker).
        super(bindingComponent, _root, (android.widget.FrameLayout) bindings[4], (android.widget.FrameLayout) bindings[6], (com.paulrybitskyi.valuepicker.ValuePickerView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; this binding applies nothing to its views.
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules the executeBindings call that clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any nonzero flag, including -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variableId without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a handled field change, so no rebind is triggered here.
    return false;
  }
}
