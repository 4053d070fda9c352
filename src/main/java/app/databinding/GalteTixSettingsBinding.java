/*
 * Binds a settings screen with a toolbar, two condition checkboxes and a MaterialButton under a
 * CoordinatorLayout root, for AndroidX data binding with no variables or expressions. mapBindings
 * finds the views, and the private constructor passes all five to the superclass. It then clears
 * the root tag, registers the binding and marks it dirty. dirtyFlags2 tracks the pending rebind
 * between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class GalteTixSettingsBinding extends CheckableFormBinding {
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Starts at -1 and becomes 1 in the constructor's invalidateAll; only executeBindings sets it
    * to 0.
    */
   public long dirtyFlags2 = -1L;

   static {
      viewIndexes.put(R.id.toolbar, 1);
      viewIndexes.put(R.id.chk_condition_01, 2);
      viewIndexes.put(R.id.chk_condition_02, 3);
      viewIndexes.put(R.id.btn_clear_secure_space, 4);
   }

   public GalteTixSettingsBinding(View root, DataBindingComponent bindingComponent) {
      // Five slots: the root plus ids 1 to 4.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
   }

   private GalteTixSettingsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // The button is slot 4, the checkboxes slots 2 and 3, the root slot 0 and the toolbar slot
      // 1, in the superclass's parameter order.
      super(bindingComponent, root, (MaterialButton)bindings[4], (AppCompatCheckBox)bindings[2], (AppCompatCheckBox)bindings[3], (CoordinatorLayout)bindings[0], (GcToolbar)bindings[1]);
      // Unlike the other bindings here, it clears the tag through the coordinator field instead of
      // the bindings array.
      this.coordinator.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Leaves a rebind pending once setup is done.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         dirtyFlags2 = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags2 == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags2 = 1L;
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
