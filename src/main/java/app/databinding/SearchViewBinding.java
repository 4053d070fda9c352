/*
 * Binds a search bar layout of six slots: a root container, a search button with its icon, a query
 * field, and a close button with its icon. All of them except the search button go to the
 * superclass. The binding holds no variables, and dirtyFlags, set by invalidateAll and cleared by
 * executeBindings, is its only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.snocko.goochat.R;

public final class SearchViewBinding extends SearchBarBinding4 {

	/**
	 * Slots 1 to 5; slot 0 is the root.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.btn_search, 1);
		viewIndexes.put(R.id.iv_search, 2);
		viewIndexes.put(R.id.edt_query, 3);
		viewIndexes.put(R.id.btn_close, 4);
		viewIndexes.put(R.id.iv_close, 5);
	}

	/**
	 * Default 0 until the mapping constructor sets -1 after delegation.
	 */
	public long dirtyFlags;

	/**
	 * Passes the views on unchanged; the mapping constructor below delegates here.
	 */
	public SearchViewBinding(Object bindingComponent, View rootView, FrameLayout btnClose, AppCompatEditText edtQuery, AppCompatImageView ivClose, AppCompatImageView ivSearch, RelativeLayout rlSearch) {
		super(bindingComponent, rootView, btnClose, edtQuery, ivClose, ivSearch, rlSearch);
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

	public SearchViewBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: the root plus the five mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
	}

	private SearchViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments go as btn_close (4), edt_query (3), iv_close (5), iv_search (2), then the root
		// (0) as rlSearch, so the root must be a RelativeLayout. btn_search (slot 1) is not passed
		// on.
		this(bindingComponent, root, (FrameLayout) bindings[4], (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (RelativeLayout) bindings[0]);
		// Set after delegation, which left the default 0; invalidateAll then turns it into 1.
		this.dirtyFlags = -1L;
		((View) bindings[0]).setTag(null);
		// Registers this binding on the root so it can be found from the view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
