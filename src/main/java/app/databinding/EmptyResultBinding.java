/*
 * Binds an empty-result layout with a toolbar, and passes only the root CoordinatorLayout and the
 * toolbar to ToolbarRootBinding. Construction maps 4 slots once, passes slots 0 and 1 up, tags the
 * root and calls invalidateAll(). After that, dirtyFlags stays 1 until executeBindings() resets
 * it.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


import gochat.thai.app.presentation.customview.GcToolbar;

public final class EmptyResultBinding extends ToolbarRootBinding {
  /**
   * Gives slots 1 to 3 of the mapped array; the toolbar's slot 1 is the one cast to GcToolbar.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts at 0, so hasPendingBindings() is false until invalidateAll() sets it to 1.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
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
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.ln_no_result, 2);
    viewIds.put(R.id.tv_empty, 3);
  }

  public EmptyResultBinding(Object _bindingComponent,
      View _root,
      final CoordinatorLayout coordinatorLayout,
      final GcToolbar toolbar) {
    super(_bindingComponent, _root, coordinatorLayout, toolbar);
  }

  public EmptyResultBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private EmptyResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (CoordinatorLayout) bindings[0], (GcToolbar) bindings[1]);
    this.dirtyFlags = -1L;
    // Clears the tag on the view held by this.root before the binding itself is stored on root.
    this.root.setTag(null);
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
