package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.snocko.goochat.R;

public final class StickerMessageBinding extends ChatMessageLayoutBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.ln_content, 1);
    viewIds.put(R.id.guideline_center, 2);
    viewIds.put(R.id.ln_checker, 3);
    viewIds.put(R.id.iv_checker, 4);
    viewIds.put(R.id.iv_avatar, 5);
    viewIds.put(R.id.tv_display_name, 6);
    viewIds.put(R.id.ln_content_body, 7);
    viewIds.put(R.id.cl_reply_view, 8);
    viewIds.put(R.id.tail, 9);
    viewIds.put(R.id.reply_container_view, 10);
    viewIds.put(R.id.iv_reply_to, 11);
    viewIds.put(R.id.frm_sticker, 12);
    viewIds.put(R.id.iv_sticker, 13);
    viewIds.put(R.id.progress, 14);
    viewIds.put(R.id.iv_sticker_failed, 15);
    viewIds.put(R.id.ln_menu, 16);
    viewIds.put(R.id.ln_status, 17);
    viewIds.put(R.id.tv_time, 18);
    viewIds.put(R.id.iv_let_pin, 19);
    viewIds.put(R.id.self_destruct_time_view, 20);
  }

  public StickerMessageBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
  }

  private StickerMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the layout's view type for that index. bindings[5] (iv_avatar) and
    // bindings[11] (iv_reply_to) are both ImageView, and bindings[0] and bindings[7] are both
    // ConstraintLayout, so swapping either pair compiles silently.
    super(bindingComponent, root
        , (LinearLayout) bindings[8], (ConstraintLayout) bindings[0], (FrameLayout) bindings[12], (ImageView) bindings[5], (ImageView) bindings[11], (AppCompatImageView) bindings[13], (LinearLayout) bindings[3], (ConstraintLayout) bindings[7], (FrameLayout) bindings[10], (LinearLayout) bindings[20], (TextView) bindings[6], (AppCompatTextView) bindings[18]);
    // These have ids but no fields; the casts check the layout's view types.
    final Guideline guidelineCenter = (Guideline) bindings[2];
    final AppCompatImageView ivChecker = (AppCompatImageView) bindings[4];
    final AppCompatImageView ivLetPin = (AppCompatImageView) bindings[19];
    final ImageView ivStickerFailed = (ImageView) bindings[15];
    final ConstraintLayout lnContent = (ConstraintLayout) bindings[1];
    final LinearLayout lnMenu = (LinearLayout) bindings[16];
    final LinearLayout lnStatus = (LinearLayout) bindings[17];
    final CircularProgressIndicator progress = (CircularProgressIndicator) bindings[14];
    final FrameLayout tail = (FrameLayout) bindings[9];
    // rootLayout belongs to the superclass, so this has to run after super has stored it.
    rootLayout.setTag(null);
    // Lets the binding be fetched back from its root view.
    root.setTag(R.id.dataBinding, this);
    // dirtyFlags drops from all bits set to 0x1, and the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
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
