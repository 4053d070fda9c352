/*
 * Binds a media grid cell for AndroidX data binding: an image inside a card, a gradient frame, a
 * play icon, a time text, a name text and a count text, with no variables or expressions.
 * mapBindings gathers the views, and the private constructor passes five of them to the
 * superclass. It then clears the root tag, registers the binding on the root and marks a rebind as
 * pending. dirtyFlags holds that pending state until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class MediaVideoItemBinding extends AvatarTextBinding {
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * -1 until the constructor's invalidateAll sets 1; executeBindings sets 0.
    */
   public long dirtyFlags = -1L;

   static {
      viewIndexes.put(R.id.card_rv_image, 1);
      viewIndexes.put(R.id.iv_image, 2);
      viewIndexes.put(R.id.ln_video_gradient, 3);
      viewIndexes.put(R.id.iv_btn_play, 4);
      viewIndexes.put(R.id.tv_media_time, 5);
      viewIndexes.put(R.id.tv_name, 6);
      viewIndexes.put(R.id.tv_media_count, 7);
   }

   public MediaVideoItemBinding(View root, DataBindingComponent bindingComponent) {
      // Eight slots: the root plus ids 1 to 7.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
   }

   private MediaVideoItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // The superclass order maps image to slot 2, gradient frame to 3, count text to 7, time text
      // to 5 and name to 6, so the slots are not passed in rising order.
      super(bindingComponent, root, (AppCompatImageView)bindings[2], (FrameLayout)bindings[3], (TextView)bindings[7], (AppCompatTextView)bindings[5], (TextView)bindings[6]);
      // not kept as fields, but their types are still checked
      CardView imageCard = (CardView)bindings[1];
      AppCompatImageView playButton = (AppCompatImageView)bindings[4];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) return this binding.
      root.setTag(R.id.dataBinding, this);
      // Sets dirtyFlags to 1 and schedules executeBindings.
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
            // Returns false once executeBindings has cleared the flags.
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
