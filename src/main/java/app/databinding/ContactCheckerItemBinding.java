/*
 * Binds a contact row with name and number texts, a check icon, a checker button frame and a
 * bottom line for AndroidX data binding, with no variables or expressions. The public constructor
 * collects the views with mapBindings. The private constructor passes five of them to the
 * superclass, clears the root's tag, registers itself on the root and marks itself dirty.
 * dirtyFlags is the only state, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ContactCheckerItemBinding extends ProfileHeaderBinding {
   /**
    * Slot for each id in the array from mapBindings; slot 0 is reserved for the root.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIndexes.put(R.id.rl_content, 1);
      viewIndexes.put(R.id.tv_name, 2);
      viewIndexes.put(R.id.tv_number, 3);
      viewIndexes.put(R.id.btn_checker, 4);
      viewIndexes.put(R.id.iv_checker, 5);
      viewIndexes.put(R.id.view_bottom_line, 6);
   }

   public ContactCheckerItemBinding(View root, DataBindingComponent bindingComponent) {
      // Seven slots: the root plus ids 1 to 6.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
   }

   private ContactCheckerItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // The order follows the superclass: check icon (slot 5), content layout (1), name (2),
      // number (3), bottom line (6).
      super(bindingComponent, root, (AppCompatImageView)bindings[5], (LinearLayout)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (View)bindings[6]);
      // not kept as a field, but its type is still checked
      FrameLayout checkerButton = (FrameLayout)bindings[4];
      ((LinearLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Sets dirtyFlags to 1 and requests a rebind right after setup.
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
         // Stays true from construction until the first executeBindings resets the flags to 0.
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
