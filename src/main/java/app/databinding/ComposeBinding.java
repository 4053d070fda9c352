/*
 * Binds a layout whose root view is itself a ComposeView, handing it to ComposeViewBinding. It
 * tracks only a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ComposeBinding extends ComposeViewBinding {
    public long mDirtyFlags;

    public ComposeBinding(View view, DataBindingComponent component) {
        // One slot, no includes and no id table: mapBindings returns only the root, which the
        // private constructor casts to ComposeView.
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ComposeBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ComposeView) bindings[0]);
        this.mDirtyFlags = -1;
        // composeView is the root view, so this clears the layout tag on the root before the
        // binding is stored under R.id.dataBinding.
        this.composeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return 0L != this.mDirtyFlags;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
