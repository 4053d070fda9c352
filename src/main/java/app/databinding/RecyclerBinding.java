/*
 * Binds a layout's toolbar, SwipeRefreshLayout and RecyclerView into RefreshListBinding. The
 * public constructor maps four slots, and the private one passes three of them up, clears the root
 * CoordinatorLayout's tag, registers the binding on the root and calls invalidateAll. With no
 * variables handled, binding amounts to setting and clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class RecyclerBinding extends RefreshListBinding {
  /**
   * Three ids take slots 1 to 3 after the root in slot 0, so mapBindings is asked for four
   * entries; R.id.rv_items lands in slot 3 and is passed first.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.swipe_refresh, 2);
    sViewsWithIds.put(R.id.rv_items, 3);
  }

  public RecyclerBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2],
        (GcToolbar) bindings[1]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole bind step here, after which hasPendingBindings returns
        // false until the next invalidateAll.
        dirtyFlags = 0;
    }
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
