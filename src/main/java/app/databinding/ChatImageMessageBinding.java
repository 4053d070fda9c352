/*
 * Binds a chat image-message row through ChatImageGridBinding. Construction runs from the
 * two-argument constructor, through mapBindings into a 20-slot array, to the private constructor.
 * That constructor casts ten slots and chains to the public field constructor, and only then sets
 * the dirty flag and tags the root. The dirty flag is the only state: executeBindings clears it,
 * invalidateAll sets it to 1 and requests a rebind, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class ChatImageMessageBinding extends ChatImageGridBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Defaults to 0, and only the mapping constructor raises it to -1. An instance built with the
   * field constructor alone reports no pending bindings until invalidateAll is called.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.ln_content, 1);
    sViewsWithIds.put(R.id.ln_checker, 2);
    sViewsWithIds.put(R.id.iv_checker, 3);
    sViewsWithIds.put(R.id.ln_content_body, 4);
    sViewsWithIds.put(R.id.ln_menu, 5);
    sViewsWithIds.put(R.id.iv_shared, 6);
    sViewsWithIds.put(R.id.ln_status, 7);
    sViewsWithIds.put(R.id.iv_message_status, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
    sViewsWithIds.put(R.id.iv_let_pin, 10);
    sViewsWithIds.put(R.id.card_rv_image, 11);
    sViewsWithIds.put(R.id.rv_multiple_image_items, 12);
    sViewsWithIds.put(R.id.line, 13);
    sViewsWithIds.put(R.id.unsent_view, 14);
    sViewsWithIds.put(R.id.ln_content_unsent, 15);
    sViewsWithIds.put(R.id.unsent_container_view, 16);
    sViewsWithIds.put(R.id.ln_failed, 17);
    sViewsWithIds.put(R.id.iv_error_status, 18);
    sViewsWithIds.put(R.id.self_destruct_time_view, 19);
  }

  /**
   * Passes views that are already found straight to the superclass without touching tags or the
   * dirty flag.
   */
  public ChatImageMessageBinding(Object _bindingComponent, View _root,
      MaterialCardView cardImage,
      ConstraintLayout clRoot, LinearLayout lnImage,
      ConstraintLayout lnImageFrame,
      LinearLayout lnImageSingle,
      RecyclerView rvMultipleImageItems,
      LinearLayout unsentContainerView, AppCompatTextView tvImageCount,
      FrameLayout lnContentDisconnect,
      LinearLayout lnContentRequest) {
    super(_bindingComponent, _root, cardImage, clRoot, lnImage, lnImageFrame, lnImageSingle, rvMultipleImageItems, unsentContainerView, tvImageCount, lnContentDisconnect, lnContentRequest);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public ChatImageMessageBinding(DataBindingComponent bindingComponent, View root) {
    // Slots 1 to 19 come from sViewsWithIds and the root takes slot 0, hence 19 + 1 = 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private ChatImageMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The this(...) call has to come first, so the flag is set only afterwards; invalidateAll then
    // moves it from -1 to 1 and requests the first rebind.
    this(bindingComponent, root, (MaterialCardView) bindings[11], (ConstraintLayout) bindings[0], (LinearLayout) bindings[2], (ConstraintLayout) bindings[4], (LinearLayout) bindings[17], (RecyclerView) bindings[12], (LinearLayout) bindings[19], (AppCompatTextView) bindings[9], (FrameLayout) bindings[16], (LinearLayout) bindings[14]);
    this.mDirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
