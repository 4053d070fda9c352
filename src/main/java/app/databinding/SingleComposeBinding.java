package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

/**
 * The layout's root is the ComposeView itself, so only one slot is mapped and no id table is
 * needed.
 */
public final class SingleComposeBinding extends ComposeHostBindingA {

  public long dirtyFlags = 0xffffffffffffffffL;

  public SingleComposeBinding(View view, DataBindingComponent bindingComponent) {
    // A size of 1 with a null id map leaves the root alone at index 0.
    super(bindingComponent, view, (ComposeView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    // Runs after super, because rootView is an inherited field.
    this.rootView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Marks bit 1 dirty and asks for the first rebind.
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
