/*
 * Binds a layout with a toolbar, a title and a RecyclerView. viewIdIndex places four views in
 * slots 1 to 4, mapBindings fills five slots with the CoordinatorLayout root in slot 0, and the
 * private constructor passes four of them to the base class. No variables are bound, so passes
 * only reset dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ToolbarListBinding2 extends ChatListBinding {
	
	/**
	 * For example, R.id.rv_items maps to slot 4, which reaches the base class as itemRecyclerView.
	 */
	public static final SparseIntArray viewIdIndex;
	
	static {
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(R.id.toolbar, 1);
		viewIdIndex.put(R.id.rl_content, 2);
		viewIdIndex.put(R.id.tv_name, 3);
		viewIdIndex.put(R.id.rv_items, 4);
	}
	
	/**
	 * Stays zero until the private constructor sets -1; its invalidateAll then sets 1.
	 */
	public long dirtyFlags;
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		
			return;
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
			dirtyFlags = 1L;
		}
		
		requestRebind();
	}
	
	/**
	 * Only forwards the views; it sets no flag and does not store the binding on the root.
	 */
	public ToolbarListBinding2(Object bindingComponent, View root, CoordinatorLayout recyclerViewContainer, RecyclerView itemRecyclerView, GcToolbar toolbarView, AppCompatTextView titleTextView) {
		super(bindingComponent, root, recyclerViewContainer, itemRecyclerView, toolbarView, titleTextView);
	}

	public ToolbarListBinding2(DataBindingComponent bindingComponent, View root) {
		// Five slots are the root plus four table entries.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndex));
	}

	private ToolbarListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0, the root CoordinatorLayout, is passed as recyclerViewContainer, and slot 1 as
		// the GcToolbar.
		this(bindingComponent, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[4], (GcToolbar) bindings[1], (AppCompatTextView) bindings[3]);
		this.dirtyFlags = -1L;
		((View) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
