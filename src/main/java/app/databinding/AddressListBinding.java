/*
 * Binds an address-list screen's toolbar, coordinator and recycler view for AndroidX data binding,
 * with no variables or expressions. The public constructor scans the inflated tree with
 * mapBindings. The private constructor passes the recycler view and toolbar to the superclass,
 * registers the binding on the root and marks it dirty. The only state is dirtyFlags:
 * invalidateAll sets it and schedules executeBindings, which just clears it, and
 * hasPendingBindings reports which of the two ran last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class AddressListBinding extends ListToolbarBinding {
   /**
    * Maps each view id to its slot in the array mapBindings returns; slot 0 is the tagged root, so
    * the ids start at 1.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIndexes.put(R.id.toolbar, 1);
      viewIndexes.put(R.id.coordinator_view, 2);
      viewIndexes.put(R.id.rv_address_items, 3);
   }

   public AddressListBinding(View root, DataBindingComponent bindingComponent) {
      // The 4 is the array size: the root plus the three ids in viewIndexes.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
   }

   private AddressListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView)bindings[3], (GcToolbar)bindings[1]);
      // not kept as a field, but its type is still checked
      CoordinatorLayout coordinatorView = (CoordinatorLayout)bindings[2];
      ((LinearLayout)bindings[0]).setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) find this instance later.
      root.setTag(R.id.dataBinding, this);
      // Replaces the initial -1 with 1, so a rebind is pending as soon as construction ends.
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
