/*
 * Binds a layout with a ConstraintLayout root, a phone number input, a terms checkbox with a link
 * text, a confirm button and a sign-in text view, with no variables to evaluate. The constructor
 * maps the views by the numbers in sViewsWithIds, clears the root's layout tag, registers itself
 * on the root and calls invalidateAll(). From then on mDirtyFlags is the only state, changed and
 * read under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.karumi.dexter.R;

public final class PhoneLoginBindingImpl extends PhoneNumberInputBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the bindings[n] reads in the constructor; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_container, 1);
        sViewsWithIds.put(com.snocko.goochat.R.id.ln_main, 2);
        sViewsWithIds.put(com.snocko.goochat.R.id.edt_phone_number_layout, 3);
        sViewsWithIds.put(com.snocko.goochat.R.id.chk_terms_and_conditions, 4);
        sViewsWithIds.put(com.snocko.goochat.R.id.tv_terms_linkable, 5);
        sViewsWithIds.put(com.snocko.goochat.R.id.btn_confirm, 6);
        sViewsWithIds.put(com.snocko.goochat.R.id.tv_sign_in, 7);
        sViewsWithIds.put(com.snocko.goochat.R.id.ln_bottom, 8);
    }
    /**
     * All bits are set at first, and invalidateAll() in the constructor replaces them with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public PhoneLoginBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 9 slots hold the eight mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order; a cast that does not match the
        // layout's view type throws ClassCastException here.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding key so it can be found from the
        // view.
        root.setTag(com.snocko.goochat.R.id.dataBinding, this);
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value, stores nothing and returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change requests a rebind.
    return false;
  }
}
