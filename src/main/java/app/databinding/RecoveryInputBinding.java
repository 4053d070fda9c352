/*
 * Maps a layout with a MaterialToolbar, a PhoneNumberEditTextLayout, a TextInputLayout and its
 * edit text, an AppCompatButton, two text views and two containers into PhoneInputBinding. The
 * two-argument constructor fills ten slots with mapBindings. The private constructor casts each
 * slot into the parameter order of the public field constructor, then clears the root tag,
 * registers itself on the root view and schedules a rebind. executeBindings has no expressions to
 * evaluate and only resets dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout;

public final class RecoveryInputBinding extends PhoneInputBinding
{

    /**
     * Slot for each id; slot 0 is the root, so the ids occupy 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public RecoveryInputBinding(Object p_bindingComponent, View p_view, AppCompatButton btn_confirm, CoordinatorLayout coordinatorlayout, TextInputEditText edt_email, PhoneNumberEditTextLayout edt_phone_number_layout, FrameLayout frm_content, LinearLayout lnInputEmail, MaterialToolbar main_toolbar, TextInputLayout til_email, AppCompatTextView tv_change_recovery_type, AppCompatTextView tv_error_status)
    {
        super(p_bindingComponent, p_view, btn_confirm, coordinatorlayout, edt_email, edt_phone_number_layout, frm_content, lnInputEmail, main_toolbar, til_email, tv_change_recovery_type, tv_error_status);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // The rebind's only effect is clearing the flag under the binding's lock.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Marks the binding pending; requestRebind then schedules executeBindings outside the
            // lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_main, 1);
        sViewsWithIds.put(R.id.main_toolbar, 2);
        sViewsWithIds.put(R.id.edt_phone_number_layout, 3);
        sViewsWithIds.put(R.id.lnInputEmail, 4);
        sViewsWithIds.put(R.id.til_email, 5);
        sViewsWithIds.put(R.id.edt_email, 6);
        sViewsWithIds.put(R.id.tv_error_status, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.tv_change_recovery_type, 9);
    }

    public RecoveryInputBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus ids 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RecoveryInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.til_email was put at 5, so bindings[5] becomes the til_email argument.
        // Every cast must match the view found at its slot, or construction throws
        // ClassCastException.
        this(bindingComponent, root, (AppCompatButton) bindings[8], (CoordinatorLayout) bindings[0], (TextInputEditText) bindings[6], (PhoneNumberEditTextLayout) bindings[3], (FrameLayout) bindings[4], (LinearLayout) bindings[1], (MaterialToolbar) bindings[2], (TextInputLayout) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7]);
        // Sets every bit before invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind, keeping hasPendingBindings true until it runs.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id and value is reported as set without being stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no rebind is requested on field changes.
    return false;
  }
}
