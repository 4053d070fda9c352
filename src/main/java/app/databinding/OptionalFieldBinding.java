/*
 * Binds an optional-field row that has no data variables. mapBindings collects the root and three
 * id-tagged views into four slots, and the parent stores only the icon and the text. A single
 * dirty flag tracks pending rebinds: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class OptionalFieldBinding extends ImageTextBinding4 {
   public static final SparseIntArray viewIds;

   public long dirtyFlags;

   static {
      // Slot 1 (ln_optional) is mapped but never passed on, so no field refers to it.
      viewIds = new SparseIntArray();
      viewIds.put(R.id.ln_optional, 1);
      viewIds.put(R.id.iv_optional, 2);
      viewIds.put(R.id.tv_optional, 3);
   }

   public OptionalFieldBinding(View view, DataBindingComponent bindingComponent) {
       this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
   }

   private OptionalFieldBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // 4 slots: the root plus three mapped ids.
      // Only the icon (slot 2) and the text (slot 3) go to the parent.
       super(bindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
      // Replaced by 1 when invalidateAll runs at the end of the constructor.
      this.dirtyFlags = -1L;
      // The root must be a LinearLayout, or this cast throws ClassCastException during
      // construction.
      LinearLayout rootLayout = (LinearLayout) bindings[0];
      rootLayout.setTag((Object) null);
      // Registers this binding on the root under the dataBinding tag, so a later lookup on the
      // same view returns it.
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
      this.requestRebind();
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
