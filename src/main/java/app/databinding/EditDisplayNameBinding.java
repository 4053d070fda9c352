/*
 * Binds a three-slot layout made of a root coordinator, a toolbar and a display-name edit field,
 * and passes all three to the superclass. With no variables bound, the single dirtyFlags field is
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcEdittext;
import gochat.thai.app.presentation.customview.GcToolbar;

public final class EditDisplayNameBinding extends EditTextLayoutBinding {

	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.toolbar, 1);
		viewIndexes.put(R.id.edt_display_name, 2);
	}

	public long dirtyFlags;

	public EditDisplayNameBinding(Object bindingComponent, View rootView, CoordinatorLayout coordinator, GcEdittext edtText, GcToolbar toolbar) {
		super(bindingComponent, rootView, coordinator, edtText, toolbar);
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
			dirtyFlags = 1;
		}
		requestRebind();
	}

	public EditDisplayNameBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots: root at 0, toolbar at 1, edit field at 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexes));
	}

	private EditDisplayNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order differs from slot order: the edit field is slot 2 and the toolbar slot 1,
		// matching viewIndexes.
		this(bindingComponent, root, (CoordinatorLayout) bindings[0], (GcEdittext) bindings[2], (GcToolbar) bindings[1]);
		// The delegated constructor leaves the flag at 0, so it is set here before invalidateAll
		// turns it into 1.
		this.dirtyFlags = -1L;
		((View) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Requests the first rebind once the binding is tagged on its root.
		invalidateAll();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
