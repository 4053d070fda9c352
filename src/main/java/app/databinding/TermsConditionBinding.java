/*
 * Binds a terms-acceptance layout of five slots: the root coordinator, a toolbar, two checkboxes
 * and a confirm button. All but the root go to the superclass. The binding holds no variables, and
 * dirtyFlags, set by invalidateAll and cleared by executeBindings, is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class TermsConditionBinding extends SubmitDialogBinding {

	/**
	 * Slots 1 to 4; slot 0 is the root.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.toolbar, 1);
		viewIndexes.put(R.id.chk_condition_01, 2);
		viewIndexes.put(R.id.chk_condition_02, 3);
		viewIndexes.put(R.id.btn_confirm, 4);
	}

	/**
	 * All bits set, so the binding reads as pending until the first executeBindings.
	 */
	public long dirtyFlags = -1;

	public TermsConditionBinding(View rootView, DataBindingComponent bindingComponent) {
		// Five slots: the root plus the four mapped ids.
		this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIndexes));
	}

	// Takes the views found by mapBindings so they can be handed to the super constructor.
	private TermsConditionBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
		// Arguments go as btn_confirm (4), chk_condition_01 (2), chk_condition_02 (3), toolbar
		// (1); swapping the two checkbox slots would swap their fields.
		super(bindingComponent, rootView, (MaterialButton) bindings[4], (AppCompatCheckBox) bindings[2], (AppCompatCheckBox) bindings[3], (GcToolbar) bindings[1]);
		CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
		// The root must be a CoordinatorLayout; its binding tag is cleared before the binding
		// registers itself on rootView.
		coordinatorLayout.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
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
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value marks work pending; the next executeBindings resets it to 0.
			dirtyFlags = 1;
		}
		requestRebind();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
