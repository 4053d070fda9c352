/*
 * Wraps an inflated view tree in typed references for the PhoneLoginBinding base. The public
 * constructor has mapBindings collect the views listed in viewIds into an array. The private
 * constructor casts the slots, hands ten to the base, tags the root and requests a first pass.
 * With no variables or observed fields, dirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout;

public final class ActivityFindByIdBinding extends PhoneLoginBinding {

    /**
     * Maps each layout view id to its slot in the array mapBindings fills. It is filled once in
     * the static block and shared by every instance. The largest slot is 14, so together with slot
     * 0 the array needs the 15 entries passed below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.ln_main, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.radio_group, 3);
        viewIds.put(R.id.rdo_gochat_id, 4);
        viewIds.put(R.id.rdo_phone_number, 5);
        viewIds.put(R.id.rl_search_by_id, 6);
        viewIds.put(R.id.edt_gochat_id, 7);
        viewIds.put(R.id.ln_count_id, 8);
        viewIds.put(R.id.frm_cancel_edt_id, 9);
        viewIds.put(R.id.iv_cancel_edt_id, 10);
        viewIds.put(R.id.frm_search_by_id, 11);
        viewIds.put(R.id.iv_search_by_id, 12);
        viewIds.put(R.id.edt_phone_number_layout, 13);
        viewIds.put(R.id.ln_container, 14);
    }


    public ActivityFindByIdBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private ActivityFindByIdBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // A slot whose view is absent from the tree stays null and passes through its cast as
        // null. A view of a different type throws ClassCastException here, during construction.
        super(bindingComponent, root, (AppCompatEditText) bindings[7], (PhoneNumberEditTextLayout) bindings[13], (FrameLayout) bindings[9], (FrameLayout) bindings[11], (LinearLayout) bindings[1], (RadioGroup) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[5], (RelativeLayout) bindings[6], (GcToolbar) bindings[2]);
        // These views are only type-checked; the base binding keeps no reference to them.
        AppCompatImageView ivCancelEdtId = (AppCompatImageView) bindings[10];
        AppCompatImageView ivSearchById = (AppCompatImageView) bindings[12];
        LinearLayout lnContainer = (LinearLayout) bindings[14];
        // Slot 14 is the one extra view kept; it goes into the inherited resultView field.
        this.resultView = lnContainer;
        LinearLayout lnCountId = (LinearLayout) bindings[8];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the root
        // view can look it up.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing, so the call never reports an unknown variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
