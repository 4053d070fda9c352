package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class MessageItemBindingImpl extends ConversationCardBinding {
   // Maps view ids of the layout to their binding indices.
   public static final SparseIntArray viewIds = new SparseIntArray();
   // Non-zero while bindings are pending.
   public long dirtyFlags = -1L;

   public MessageItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // mapBindings returns 20 slots: index 0 for the tagged root plus the nineteen ids 1 to 19 in
      // viewIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
   }

   private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
      // Each index must match viewIds, e.g. views[11] is card_rv_image, views[12] is
      // rv_multiple_image_items and views[19] is self_destruct_time_view. A wrong index fails at
      // the cast, or binds the wrong view when the types agree.
      super(bindingComponent, root, (MaterialCardView)views[11], (ConstraintLayout)views[0], (LinearLayout)views[2], (ConstraintLayout)views[4], (LinearLayout)views[17], (RecyclerView)views[12], (LinearLayout)views[19], (AppCompatTextView)views[9], (FrameLayout)views[16], (LinearLayout)views[14]);
      ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout)views[1];
      AppCompatImageView checkerImage = (androidx.appcompat.widget.AppCompatImageView)views[3];
      AppCompatImageView errorStatusImage = (androidx.appcompat.widget.AppCompatImageView)views[18];
      AppCompatImageView pinImage = (androidx.appcompat.widget.AppCompatImageView)views[10];
      AppCompatImageView messageStatusImage = (androidx.appcompat.widget.AppCompatImageView)views[8];
      AppCompatImageView sharedImage = (androidx.appcompat.widget.AppCompatImageView)views[6];
      View line = (View)views[13];
      ConstraintLayout unsentContentLayout = (ConstraintLayout)views[15];
      LinearLayout menuLayout = (LinearLayout)views[5];
      LinearLayout statusLayout = (LinearLayout)views[7];
      this.container.setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(R.id.dataBinding, this);
      // Runs last, after the superclass fields and tags are in place.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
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

      // requestRebind() is called outside the lock.
      this.requestRebind();
   }

   static {
      // Indices must stay unique and below 20. A new id needs the next index and a larger size in
      // mapBindings.
      viewIds.put(R.id.ln_content, 1);
      viewIds.put(R.id.ln_checker, 2);
      viewIds.put(R.id.iv_checker, 3);
      viewIds.put(R.id.ln_content_body, 4);
      viewIds.put(R.id.ln_menu, 5);
      viewIds.put(R.id.iv_shared, 6);
      viewIds.put(R.id.ln_status, 7);
      viewIds.put(R.id.iv_message_status, 8);
      viewIds.put(R.id.tv_time, 9);
      viewIds.put(R.id.iv_let_pin, 10);
      viewIds.put(R.id.card_rv_image, 11);
      viewIds.put(R.id.rv_multiple_image_items, 12);
      viewIds.put(R.id.line, 13);
      viewIds.put(R.id.unsent_view, 14);
      viewIds.put(R.id.ln_content_unsent, 15);
      viewIds.put(R.id.unsent_container_view, 16);
      viewIds.put(R.id.ln_failed, 17);
      viewIds.put(R.id.iv_error_status, 18);
      viewIds.put(R.id.self_destruct_time_view, 19);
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
