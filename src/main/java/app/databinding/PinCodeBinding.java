/*
 * Binds a PIN entry layout of five slots: the root coordinator, a toolbar, a content container, a
 * guideline and the PIN input view. The root, the PIN view and the toolbar go to the superclass.
 * The binding holds no variables, and its only state is dirtyFlags, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.PinCodeLayout;

public final class PinCodeBinding extends PinCodeLayoutBinding {

	/**
	 * Slots 1 to 4 come from these ids; slot 0 is the root.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.toolbar, 1);
		viewIndexes.put(R.id.rl_content, 2);
		viewIndexes.put(R.id.guideline_icon, 3);
		viewIndexes.put(R.id.cv_pin, 4);
	}

	/**
	 * Starts at -1 so hasPendingBindings is true before the first pass.
	 */
	public long dirtyFlags = -1;

	public PinCodeBinding(View rootView, DataBindingComponent bindingComponent) {
		// Five slots cover the root plus the four mapped ids.
		this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIndexes));
	}

	// Takes the views found by mapBindings so they can be handed to the super constructor.
	private PinCodeBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
		// cv_pin (slot 4) must be a PinCodeLayout and toolbar (slot 1) a GcToolbar, or the casts
		// throw ClassCastException.
		super(bindingComponent, rootView, (CoordinatorLayout) bindings[0], (PinCodeLayout) bindings[4], (GcToolbar) bindings[1]);
		Guideline guidelineIcon = (Guideline) bindings[3];
		RelativeLayout rlContent = (RelativeLayout) bindings[2];
		// Clears the binding tag on rootLayout before the binding registers itself on rootView.
		rootLayout.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only resets the flag, since no values are bound.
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
			// Marks the binding dirty before scheduling the rebind that clears it.
			dirtyFlags = 1;
		}
		requestRebind();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With nothing observed, a field change never asks for a rebind.
    return false;
  }
}
