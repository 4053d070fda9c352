package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

/**
 * Binds the link preview layout. The root is in slot 0 and the eight mapped ids are in slots 1 to
 * 8.
 */
public final class LinkPreviewBinding extends ItemHeaderBinding {
   public static final SparseIntArray viewIds;

   public long dirtyFlags;

   static {
      viewIds = new SparseIntArray();
      viewIds.put(R.id.ln_link, 1);
      viewIds.put(R.id.iv_image, 2);
      viewIds.put(R.id.ln_message_link, 3);
      viewIds.put(R.id.tv_title, 4);
      viewIds.put(R.id.tv_description, 5);
      viewIds.put(R.id.ln_tap_link, 6);
      viewIds.put(R.id.tv_tap_link, 7);
      viewIds.put(R.id.divider_link_view, 8);
   }

   public LinkPreviewBinding(View view, DataBindingComponent bindingComponent) {
       this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
   }

   private LinkPreviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // 9 slots: the root plus the eight ids in viewIds.
      // After the divider, image and root, the parent gets tap link layout (6), description (5),
      // tap link text (7) and title (4). This follows the parent's parameter order, not slot
      // order.
       super(bindingComponent, view, (View) bindings[8], (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4]);
      // -1 sets every bit until invalidateAll narrows it to 1.
      this.dirtyFlags = -1L;
      this.rootLayout.setTag((Object) null);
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
