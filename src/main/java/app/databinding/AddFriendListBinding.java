/*
 * Binds the views of an add-friend list screen into its superclass and tracks one dirty flag for
 * pending rebinds. The public constructor scans the inflated tree once with mapBindings. The
 * private constructor casts the slots into the superclass, tags the root and calls invalidateAll,
 * so the first frame runs executeBindings, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class AddFriendListBinding extends ButtonListBinding {

	/**
	 * Maps each view id to its slot in the bindings array, with ids filling slots 1 to 4 and slot
	 * 0 left for the content frame.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.rv_items, 1);
		viewIds.put(R.id.ln_empty, 2);
		viewIds.put(R.id.tv_empty, 3);
		viewIds.put(R.id.btn_add_friend, 4);
	}

	public long dirtyFlags = -1;

	public AddFriendListBinding(View _root, DataBindingComponent _bindingComponent) {
		// Five slots in total: the content frame in slot 0 plus the four ids mapped above.
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, viewIds));
	}

	private AddFriendListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, (MaterialButton) bindings[4], (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
		FrameLayout lnContent = (FrameLayout) bindings[0];
		// Clears the binding tag that mapBindings used to locate the frame, leaving the view's tag
		// free.
		lnContent.setTag(null);
		// Storing this binding on the root under R.id.dataBinding lets a later lookup of that root
		// return this instance instead of binding the views again.
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and ignores the value, so setting a variable never fails and never
    // starts a rebind.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
