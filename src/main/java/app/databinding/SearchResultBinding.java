/*
 * Binds a search result screen's coordinator, result list and two empty-state texts, built either
 * from views passed in or from a scan of the root. Only the scanning constructor registers on the
 * root and sets the dirty flag, so a binding built from passed views has nothing pending until
 * invalidateAll is called.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

public final class SearchResultBinding extends CoordinatorListBinding2 {

	/**
	 * Ids take slots 1 to 3, and slot 0 holds the CoordinatorLayout root.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.rv_items, 1);
		viewIds.put(R.id.tv_empty, 2);
		viewIds.put(R.id.tv_no_result, 3);
	}

	/**
	 * Left at 0 by the view-passing constructor; the scanning path sets -1, then 1 through
	 * invalidateAll.
	 */
	public long dirtyFlags;

	public SearchResultBinding(Object _bindingComponent, View _root, CoordinatorLayout lnContent, RecyclerView rvItems, AppCompatTextView tvEmpty, AppCompatTextView tvNoResult) {
		super(_bindingComponent, _root, lnContent, rvItems, tvEmpty, tvNoResult);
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

	public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
		// Four slots: the coordinator plus the three ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
	}

	private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes slots in order 0 to 3, so tv_empty and tv_no_result reach the superclass as
		// separate text views.
		this(bindingComponent, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
		// Set after delegation, which leaves the field at 0.
		this.dirtyFlags = -1L;
		((View) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and ignores the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so a field change never marks the screen dirty.
    return false;
  }
}
