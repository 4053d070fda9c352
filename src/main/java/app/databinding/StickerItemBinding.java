/*
 * Binds a sticker item layout that has no data variables. mapBindings collects the root and two
 * id-tagged views into three slots, and only the sticker image reaches the parent. A dirty flag
 * set by invalidateAll and cleared by executeBindings tells the library whether a rebind is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class StickerItemBinding extends ImageBinding {
   public static final SparseIntArray viewIds;

   public long dirtyFlags;

   static {
      viewIds = new SparseIntArray();
      // frm_img_sticker takes slot 1 but is not handed to the parent, so only the map refers to
      // it.
      viewIds.put(R.id.frm_img_sticker, 1);
      viewIds.put(R.id.iv_sticker, 2);
   }

   public StickerItemBinding(View view, DataBindingComponent bindingComponent) {
       this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
   }

   private StickerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // 3 slots: the root plus two mapped ids.
      // Only the sticker image in slot 2 is handed to the parent.
       super(bindingComponent, view, (AppCompatImageView) bindings[2]);
      // -1 marks all bits dirty until invalidateAll sets the flag to 1 at the end of this
      // constructor.
      this.dirtyFlags = -1L;
      // The root must be a LinearLayout; any other root type makes this cast throw while the
      // binding is built.
      LinearLayout rootLayout = (LinearLayout) bindings[0];
      rootLayout.setTag((Object) null);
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
      // requestRebind schedules executeBindings, which only clears the flag here because no values
      // are bound.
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
