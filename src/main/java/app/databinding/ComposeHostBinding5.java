/*
 * Binds a layout whose only mapped view is a ComposeView in slot 0. There are no variables or
 * expressions, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ComposeHostBinding5 extends ComposeViewBinding {
	
	public long dirtyFlags = -1L;
	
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
	
	public ComposeHostBinding5(View root, DataBindingComponent dataBindingComponent) {
		// With one slot, no includes and no id table, mapBindings returns just the root view,
		// which is cast to ComposeView before the base constructor runs.
		super(dataBindingComponent, root, (ComposeView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
		composeView.setTag(null);
		// Makes the binding retrievable from the root through DataBindingUtil.getBinding.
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
