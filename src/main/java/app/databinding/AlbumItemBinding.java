/*
 * Binds a list-item layout with five id-bearing views plus its root in a six-slot array. It hands
 * the root, tv_name and tv_status to the superclass, and a single dirtyFlags field tracks whether
 * a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.MessageTextView;

public final class AlbumItemBinding extends MessageTextBinding3 {

	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.iv_album, 1);
		viewIndexes.put(R.id.tv_name, 2);
		viewIndexes.put(R.id.tv_status, 3);
		viewIndexes.put(R.id.frm_next, 4);
		viewIndexes.put(R.id.btn_next, 5);
	}

	public long dirtyFlags;

	/**
	 * Only passes the views on; the mapping constructor below delegates here and then sets up
	 * flags and tags.
	 */
	public AlbumItemBinding(Object bindingComponent, View rootView, ConstraintLayout layoutRoot, MessageTextView senderName, AppCompatTextView sentTime) {
		super(bindingComponent, rootView, layoutRoot, senderName, sentTime);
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

	public AlbumItemBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: index 0 for the root and 1 to 5 from viewIndexes.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
	}

	private AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// tv_name (slot 2) becomes the MessageTextView and tv_status (slot 3) the text view, so
		// those ids must carry those types or the casts throw ClassCastException.
		this(bindingComponent, root, (ConstraintLayout) bindings[0], (MessageTextView) bindings[2], (AppCompatTextView) bindings[3]);
		// Set after delegation because the delegated constructor leaves dirtyFlags at its default
		// 0; invalidateAll then replaces -1 with 1.
		this.dirtyFlags = -1L;
		((View) bindings[0]).setTag(null);
		// Registering on the root lets the binding be looked up from the view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
