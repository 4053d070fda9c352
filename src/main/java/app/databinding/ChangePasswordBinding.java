/*
 * Binds the change-password layout's views. The public constructor runs
 * ViewDataBinding.mapBindings over the root using viewsWithIds, and the private one casts the
 * resulting slots and passes the fielded views to AbstractChangePasswordBinding. The only state
 * afterwards is dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ChangePasswordBinding extends AbstractChangePasswordBinding {

    /**
     * Maps view IDs to slots in the array that mapBindings fills. Slot 0 is the root, and slots 1
     * to 25 are each used once, so the array size of 26 must stay one above the highest slot.
     */
    public static final  SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.in_current_password, 2);
        viewsWithIds.put(R.id.tv_current_password, 3);
        viewsWithIds.put(R.id.til_current_password, 4);
        viewsWithIds.put(R.id.edt_current_password, 5);
        viewsWithIds.put(R.id.in_new_password, 6);
        viewsWithIds.put(R.id.tv_new_password, 7);
        viewsWithIds.put(R.id.til_new_password, 8);
        viewsWithIds.put(R.id.edt_new_password, 9);
        viewsWithIds.put(R.id.in_verify_password, 10);
        viewsWithIds.put(R.id.tv_verify_password, 11);
        viewsWithIds.put(R.id.til_verify_password, 12);
        viewsWithIds.put(R.id.edt_verify_password, 13);
        viewsWithIds.put(R.id.ln_current_password_validate, 14);
        viewsWithIds.put(R.id.tv_current_password_validate, 15);
        viewsWithIds.put(R.id.ln_capital_validate, 16);
        viewsWithIds.put(R.id.tv_capital_validate, 17);
        viewsWithIds.put(R.id.ln_small_validate, 18);
        viewsWithIds.put(R.id.tv_small_validate, 19);
        viewsWithIds.put(R.id.ln_digit_validate, 20);
        viewsWithIds.put(R.id.tv_digit_validate, 21);
        viewsWithIds.put(R.id.ln_match_validate, 24);
        viewsWithIds.put(R.id.tv_match_validate, 25);
        viewsWithIds.put(R.id.ln_minimum_six_characters, 22);
        viewsWithIds.put(R.id.tv_minimum_six_characters, 23);
    }
    
    /**
     * Any nonzero value means a rebind is pending. The initial -1 is replaced by invalidateAll at
     * the end of the constructor.
     */
    public long dirtyFlags = -1L;
    
    public ChangePasswordBinding(View _root, DataBindingComponent bindingComponent) {
        // Unlike the superclass call, the root comes first here; a new entry above slot 25 also
        // needs this 26 raised.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 26, null, viewsWithIds));
    }
    private ChangePasswordBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter list rather than slot order. For example,
        // bindings[5] (edt_current_password) goes first and bindings[1] (the toolbar) goes
        // twelfth.
        super(bindingComponent, _root, (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[13], (LinearLayout) bindings[2], (LinearLayout) bindings[16], (LinearLayout) bindings[14], (LinearLayout) bindings[20], (LinearLayout) bindings[24], (LinearLayout) bindings[22], (LinearLayout) bindings[18], (com.google.android.material.textfield.TextInputLayout) bindings[4], (GcToolbar) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[25], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[11]);
        // checked casts only; these views have no field
        LinearLayout inNewPassword = (LinearLayout) bindings[6];
        LinearLayout inVerifyPassword = (LinearLayout) bindings[10];
        TextInputLayout tilNewPassword = (TextInputLayout) bindings[8];
        TextInputLayout tilVerifyPassword = (TextInputLayout) bindings[12];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is the key the
        // data-binding library reads to return the existing binding for a view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // A long write is not guaranteed atomic in Java, so the lock keeps hasPendingBindings from
        // seeing a torn value.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind asks the library to run executeBindings
        // later.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variableId and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no handled change for any field, so field changes never trigger a rebind here.
    return false;
  }
}
