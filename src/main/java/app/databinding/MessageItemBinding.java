/*
 * Binds a small item layout of four slots: a root coordinator, an image view and two text views.
 * Only the two text views go to the superclass. A single dirtyFlags field, set by invalidateAll
 * and cleared by executeBindings, is the whole binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class MessageItemBinding extends TwoTextBinding2 {

	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.imageView, 1);
		viewIndexes.put(R.id.tv_title, 2);
		viewIndexes.put(R.id.tv_message, 3);
	}

	/**
	 * Begins with every bit set, so the binding counts as pending until the first executeBindings.
	 */
	public long dirtyFlags = -1;

	public MessageItemBinding(View rootView, DataBindingComponent bindingComponent) {
		// Four slots: the root at 0, then imageView, tv_title and tv_message at 1 to 3.
		this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIndexes));
	}

	// Takes the views found by mapBindings so they can be handed to the super constructor.
	private MessageItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
		// The superclass takes the message text (slot 3) before the title (slot 2), so swapping
		// these would swap the two fields.
		super(bindingComponent, rootView, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
		ImageView imageView = (ImageView) bindings[1];
		CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
		// The root's binding tag is cleared before the binding registers itself on rootView.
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
			// Any nonzero value marks work pending; 1 is cleared again by the next
			// executeBindings.
			dirtyFlags = 1;
		}
		requestRebind();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
