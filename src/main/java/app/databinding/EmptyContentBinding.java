/*
 * Binds a layout whose only mapped view is its ConstraintLayout root, with no variables or
 * expressions. Construction marks a rebind as pending; executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class EmptyContentBinding extends EmptyBaseBinding {
   public long dirtyFlags = -1L;

   public EmptyContentBinding(View root, DataBindingComponent bindingComponent) {
      // With no id map and a size of 1, mapBindings fills only slot 0, the root.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
   }

   private EmptyContentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, 0);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Registers this binding on the root so DataBindingUtil.getBinding(root) can return it.
      root.setTag(R.id.dataBinding, this);
      // Moves dirtyFlags from -1 to 1 and schedules executeBindings.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Zero means executeBindings has run since the last invalidateAll.
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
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
