/*
 * Binds a selectable member row that has no data variables. mapBindings collects the root and
 * three id-tagged views into four slots, and all three mapped views go to the parent. A single
 * long flag marks a pending rebind: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class SelectableMemberItemBinding extends ImageTextBinding3 {
   public static final SparseIntArray viewIds;

   public long dirtyFlags;

   static {
      viewIds = new SparseIntArray();
      viewIds.put(R.id.iv_avatar, 1);
      viewIds.put(R.id.tv_name, 2);
      viewIds.put(R.id.iv_select, 3);
   }

   public SelectableMemberItemBinding(View view, DataBindingComponent bindingComponent) {
       this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
   }

   private SelectableMemberItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // 4 slots: the root plus the three mapped ids.
      // The parent gets avatar, select icon, then name, which is slots 1, 3, 2 and not slot order.
       super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
      // -1 marks everything dirty until the invalidateAll call below replaces it with 1.
      this.dirtyFlags = -1L;
      ((RelativeLayout) bindings[0]).setTag((Object) null);
      // Ties this binding to the root view so the library can look it up from that view later.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      // requestRebind schedules executeBindings, which here only clears the flag because nothing
      // is bound.
      this.requestRebind();
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id without storing the value, since this layout declares no
    // variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change notification to act on.
    return false;
  }
}
