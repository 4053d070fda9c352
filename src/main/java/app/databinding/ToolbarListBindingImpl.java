/*
 * Binds a list screen that has a toolbar, a RecyclerView, no-result and no-internet layouts and a
 * retry button under a CoordinatorLayout root. The public constructor has mapBindings fill eight
 * slots by viewIds. The private one passes six views to ButtonListBinding2, clears a tag, attaches
 * itself to the root and calls invalidateAll, which sets dirtyFlags to 1 and requests a rebind.
 * executeBindings resets the flag to 0 and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ToolbarListBindingImpl extends ButtonListBinding2 {
   // Maps view ids of the layout to their binding indices.
   public static final SparseIntArray viewIds = new SparseIntArray();
   // Non-zero while bindings are pending.
   public long dirtyFlags = -1L;

   public ToolbarListBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // Eight slots: the root at 0 and viewIds 1 to 7.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
   }

   private ToolbarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      // Views are passed by index: 7 (btn_retry) first, then 0 (the CoordinatorLayout root), 5
      // (no-internet layout), 3 (no-result layout), 2 (the list) and 1 (the toolbar).
      super(bindingComponent, root, (MaterialButton)views[7], (CoordinatorLayout)views[0], (LinearLayout)views[5], (LinearLayout)views[3], (RecyclerView)views[2], (GcToolbar)views[1]);
      // Indices 4 and 6 are cast to AppCompatTextView, so construction throws if the layout
      // changes their type.
      AppCompatTextView emptyText = (androidx.appcompat.widget.AppCompatTextView)views[4];
      AppCompatTextView noInternetText = (androidx.appcompat.widget.AppCompatTextView)views[6];
      this.coordinator.setTag((Object)null);
      // Attaches the binding to the root view under R.id.dataBinding.
      root.setTag(R.id.dataBinding, this);
      // The -1 from the field initializer becomes 1 here, marking a rebind as pending.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // The binding pass only clears the flag.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   static {
      // The ids come in pairs where a container precedes its text: ln_no_result then tv_empty, and
      // ln_no_internet then tv_no_internet.
      viewIds.put(R.id.toolbar, 1);
      viewIds.put(R.id.rv_items, 2);
      viewIds.put(R.id.ln_no_result, 3);
      viewIds.put(R.id.tv_empty, 4);
      viewIds.put(R.id.ln_no_internet, 5);
      viewIds.put(R.id.tv_no_internet, 6);
      viewIds.put(R.id.btn_retry, 7);
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change triggers a rebind.
    return false;
  }
}
