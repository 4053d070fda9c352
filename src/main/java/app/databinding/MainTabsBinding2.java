/*
 * Binds a tabbed screen with a toolbar, a TabLayout holding two TabItems and a ViewPager2 under a
 * CoordinatorLayout root, for AndroidX data binding with no variables or expressions. The public
 * constructor collects the views with mapBindings. The private constructor passes the tabs,
 * toolbar and pager to the superclass, clears the root tag, registers itself and marks itself
 * dirty. dirtyFlags is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class MainTabsBinding2 extends TabPagerBinding {
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * -1 until the constructor's invalidateAll sets 1; executeBindings sets 0.
    */
   public long dirtyFlags = -1L;

   static {
      viewIndexes.put(R.id.toolbar, 1);
      viewIndexes.put(R.id.tabs, 2);
      viewIndexes.put(R.id.tab_friend, 3);
      viewIndexes.put(R.id.tab_group, 4);
      viewIndexes.put(R.id.view_pager, 5);
   }

   public MainTabsBinding2(View root, DataBindingComponent bindingComponent) {
      // Six slots: the root plus ids 1 to 5.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
   }

   private MainTabsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Tabs come from slot 2, the toolbar from slot 1 and the pager from slot 5, in the
      // superclass's order.
      super(bindingComponent, root, (TabLayout)bindings[2], (GcToolbar)bindings[1], (ViewPager2)bindings[5]);
      // not kept as fields, but their types are still checked
      TabItem friendTab = (TabItem)bindings[3];
      TabItem groupTab = (TabItem)bindings[4];
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) return this binding.
      root.setTag(R.id.dataBinding, this);
      // Leaves a rebind pending right after construction.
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
