/*
 * Binds a password settings screen for AndroidX data binding, with no variables or expressions. It
 * has a toolbar and two sections, add and change, each with a layout, title, message and
 * MaterialButton. The (component, root) constructor runs mapBindings, and the private constructor
 * passes the two buttons, the root, the two section layouts and the toolbar to the superclass
 * through the view-taking constructor. It then sets dirtyFlags, clears the root tag, registers the
 * binding and marks it dirty.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class PasswordSettingsBinding extends DualButtonBinding {
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * No initializer, so it is 0 until the private constructor sets -1 and invalidateAll sets 1.
    */
   public long dirtyFlags;

   static {
      viewIndexes.put(R.id.toolbar, 1);
      viewIndexes.put(R.id.ln_add_password, 2);
      viewIndexes.put(R.id.tv_add_title, 3);
      viewIndexes.put(R.id.tv_add_message, 4);
      viewIndexes.put(R.id.btn_add_password, 5);
      viewIndexes.put(R.id.ln_change_password, 6);
      viewIndexes.put(R.id.tv_change_title, 7);
      viewIndexes.put(R.id.tv_change_message, 8);
      viewIndexes.put(R.id.btn_change_password, 9);
   }

   public PasswordSettingsBinding(Object bindingComponent, View root, MaterialButton addPasswordButton, MaterialButton changePasswordButton, CoordinatorLayout coordinator, LinearLayout addPasswordLayout, LinearLayout changePasswordLayout, GcToolbar toolbar) {
      super(bindingComponent, root, addPasswordButton, changePasswordButton, coordinator, addPasswordLayout, changePasswordLayout, toolbar);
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

   public PasswordSettingsBinding(DataBindingComponent bindingComponent, View root) {
      // Ten slots: the root plus ids 1 to 9.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexes));
   }

   private PasswordSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The add button comes from slot 5, the change button from 9, the root from 0, the section
      // layouts from 2 and 6 and the toolbar from 1.
      this(bindingComponent, root, (MaterialButton) bindings[5], (MaterialButton) bindings[9], (CoordinatorLayout) bindings[0], (LinearLayout) bindings[2], (LinearLayout) bindings[6], (GcToolbar) bindings[1]);
      // Overwritten by invalidateAll's 1 a few lines later.
      this.dirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this binding.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }
}
