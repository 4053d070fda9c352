/*
 * Binds a text message item layout of nineteen views. The DataBindingComponent constructor has
 * mapBindings fill slots by viewIds. The private constructor casts twelve of them into
 * MessageItemBaseBinding, then tags the root and calls invalidateAll. dirtyFlags is the only
 * state: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0 without
 * writing any view, and hasPendingBindings tests it against 0. setVariable accepts every id, and
 * onFieldChange reports no change.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.MessageTextView;

/**
 * This class declares no constructor that calls invalidateAll(), so dirtyFlags starts at 0 and hasPendingBindings() reports
 * nothing pending until invalidateAll() is called.
 */
public final class TextMessageBindingImpl extends MessageItemBaseBinding {
   // Maps view ids of the layout to their binding indices.
   public static final SparseIntArray viewIds = new SparseIntArray();
   // Non-zero while bindings are pending.
   public long dirtyFlags;

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Completes a rebind by clearing the flag; no views change.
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

      // requestRebind() runs outside the synchronized block, so another thread may change dirtyFlags before it
      // runs.
      this.requestRebind();
   }

   static {
      // Index 0 is left out; the private constructor reads that slot as the root ConstraintLayout.
      viewIds.put(R.id.guideline_center, 1);
      viewIds.put(R.id.ln_checker, 2);
      viewIds.put(R.id.iv_checker, 3);
      viewIds.put(R.id.ln_status, 4);
      viewIds.put(R.id.iv_message_status, 5);
      viewIds.put(R.id.tv_time, 6);
      viewIds.put(R.id.iv_let_pin, 7);
      viewIds.put(R.id.ln_content, 8);
      viewIds.put(R.id.ln_content_body, 9);
      viewIds.put(R.id.reply_container_view, 10);
      viewIds.put(R.id.tv_message, 11);
      viewIds.put(R.id.link_preview_container_view, 12);
      viewIds.put(R.id.tv_view_all, 13);
      viewIds.put(R.id.ln_tail, 14);
      viewIds.put(R.id.tail, 15);
      viewIds.put(R.id.ln_failed, 16);
      viewIds.put(R.id.btn_error_sending, 17);
      viewIds.put(R.id.self_destruct_time_view, 18);
   }

   public TextMessageBindingImpl(Object bindingComponent, View root, AppCompatImageView errorButton, ConstraintLayout rootLayout, AppCompatImageView pinImage, LinearLayout checkerLayout, LinearLayout contentLayout, ConstraintLayout contentBody, LinearLayout failedLayout, FrameLayout linkPreviewContainer, LinearLayout tailLayout, MessageTextView messageText, AppCompatTextView timeText, AppCompatTextView viewAllText) {
      super(bindingComponent, root, errorButton, rootLayout, pinImage, checkerLayout, contentLayout, contentBody, failedLayout, linkPreviewContainer, tailLayout, messageText, timeText, viewAllText);
   }

   public TextMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The 19 slots hold index 0 plus viewIds 1 to 18.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIds));
   }

   private TextMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are filled by index alone. For example, 5 (iv_message_status) fills the pinImage
      // parameter, 12 (link_preview_container_view) fills checkerLayout and 18
      // (self_destruct_time_view) fills tailLayout. Changing viewIds therefore changes which view
      // reaches each base field.
      this(bindingComponent, root, (AppCompatImageView) bindings[17], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[5], (LinearLayout) bindings[12], (LinearLayout) bindings[2], (ConstraintLayout) bindings[8], (LinearLayout) bindings[9], (FrameLayout) bindings[10], (LinearLayout) bindings[18], (MessageTextView) bindings[11], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[13]);
      // This value is replaced by 1 in invalidateAll() below, so a freshly inflated binding
      // reports pending bindings.
      this.dirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      // Registers this binding on the root view under R.id.dataBinding.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never requests a rebind.
    return false;
  }
}
