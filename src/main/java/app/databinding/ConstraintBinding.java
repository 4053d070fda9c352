/*
 * Binds a layout whose only bound view is its root ConstraintLayout; it holds no variables and
 * observes no fields. The public constructor maps the root, and the private one passes it to
 * RootLayoutBinding2. It then tags the root with this binding and calls invalidateAll(), which
 * marks the binding pending and asks for a rebind.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding extends RootLayoutBinding2 {

  /**
   * Starts at 0. invalidateAll() sets it to 1 and executeBindings() clears it, both under this object's lock.
   */
  public long dirtyFlags;

  public ConstraintBinding(Object bindingComponent,
      View root,
      ConstraintLayout constraintLayout) {
    super(bindingComponent, root, constraintLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  public ConstraintBinding(DataBindingComponent bindingComponent, View root) {
    // One slot and no id table, so mapBindings() returns only the root, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (ConstraintLayout) bindings[0]);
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
    // With no observed fields, a field change never triggers a rebind.
    return false;
  }
}
