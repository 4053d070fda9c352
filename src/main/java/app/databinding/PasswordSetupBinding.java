/*
 * Maps a layout with two TextInputLayout-wrapped TextInputEditText fields, an AppCompatButton, a
 * MaterialToolbar and five LinearLayout rows into EditFormBinding. The two-argument constructor
 * has mapBindings fill fourteen slots. The private constructor casts the root and eleven id slots
 * into the order of the public many-argument constructor and chains to it. It then clears the root
 * tag, registers the binding on the root and calls invalidateAll so one rebind is scheduled.
 * executeBindings binds nothing and only clears the pending flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.snocko.goochat.R;

public final class PasswordSetupBinding extends EditFormBinding
{

    /**
     * Gives mapBindings the slot for each id; slot 0 is reserved for the root, so the ids run 1 to
     * 13.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public PasswordSetupBinding(Object p_bindingComponent, View p_view, AppCompatButton btn_confirm, CoordinatorLayout coordinatorlayout, TextInputEditText edt_password, TextInputEditText edt_re_password, LinearLayout ln_capital_validate, LinearLayout ln_digit_validate, LinearLayout ln_match_validate, 
            LinearLayout ln_minimum_six_characters, LinearLayout ln_small_validate, MaterialToolbar main_toolbar, TextInputLayout til_password, TextInputLayout til_re_password)
    {
        super(p_bindingComponent, p_view, btn_confirm, coordinatorlayout, edt_password, edt_re_password, ln_capital_validate, ln_digit_validate, ln_match_validate, ln_minimum_six_characters, ln_small_validate, main_toolbar, til_password, til_re_password);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // With no bound expressions, the rebind only resets dirtyFlags under the binding's
            // lock.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True while the flag is nonzero, that is, from invalidateAll until the next
            // executeBindings.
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
            // Any nonzero value marks the binding pending, since hasPendingBindings compares only
            // with 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 1);
        sViewsWithIds.put(R.id.top_space, 2);
        sViewsWithIds.put(R.id.tv_introduction, 3);
        sViewsWithIds.put(R.id.til_password, 4);
        sViewsWithIds.put(R.id.edt_password, 5);
        sViewsWithIds.put(R.id.til_re_password, 6);
        sViewsWithIds.put(R.id.edt_re_password, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.ln_capital_validate, 9);
        sViewsWithIds.put(R.id.ln_small_validate, 10);
        sViewsWithIds.put(R.id.ln_digit_validate, 11);
        sViewsWithIds.put(R.id.ln_minimum_six_characters, 12);
        sViewsWithIds.put(R.id.ln_match_validate, 13);
    }

    public PasswordSetupBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at 0 plus ids 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PasswordSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, not slot order. ln_match_validate,
        // the seventh argument, comes from slot 13 and ln_minimum_six_characters from slot 12,
        // matching where sViewsWithIds put those ids.
        this(bindingComponent, root, (AppCompatButton) bindings[8], (CoordinatorLayout) bindings[0], (TextInputEditText) bindings[5], (TextInputEditText) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[12], (LinearLayout) bindings[10], (MaterialToolbar) bindings[1], (TextInputLayout) bindings[4], (TextInputLayout) bindings[6]);
        // Sets every bit; the invalidateAll call below then stores 1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value without keeping them and reports success.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so changes never request a rebind.
    return false;
  }
}
