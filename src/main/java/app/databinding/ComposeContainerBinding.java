/*
 * Concrete binding for a layout whose root FrameLayout hosts a single ComposeView. The public
 * constructor maps the view tree into a two-slot array. The private one hands the ComposeView to
 * the superclass, clears the root's tag, registers itself on the root and schedules a first pass.
 * The only binding state is dirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ComposeContainerBinding extends ComposeHostBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // R.id.composeView goes to slot 1, while slot 0 is taken by the tagged layout root.
    viewIds.put(R.id.composeView, 1);
  }
  public long dirtyFlags = 0xffffffffffffffffL;

  public ComposeContainerBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
  }

  // Takes the views already mapped from the layout.
  private ComposeContainerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (ComposeView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
