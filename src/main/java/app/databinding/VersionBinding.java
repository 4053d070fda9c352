/*
 * Concrete binding for a layout with a CoordinatorLayout root and a text view with the id
 * tv_version. Unlike the other concrete bindings here, it calls the superclass with only the
 * component, the view and a zero count, and then maps the tree itself. Afterwards it clears the
 * root's tag, registers itself and invalidates. dirtyFlags is its only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class VersionBinding extends BaseBinding2 {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.tv_version, 1);
  }
  public long dirtyFlags = 0xffffffffffffffffL;

  public VersionBinding(View view, DataBindingComponent bindingComponent) {
    super(bindingComponent, view, 0);
    // Two slots: slot 0 is the root CoordinatorLayout and slot 1 is the tv_version view listed in
    // viewIds.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds);
    AppCompatTextView tvVersion = (AppCompatTextView) bindings[1];
    CoordinatorLayout lnContent = (CoordinatorLayout) bindings[0];
    lnContent.setTag(null);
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
