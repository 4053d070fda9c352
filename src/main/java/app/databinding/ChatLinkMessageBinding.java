/*
 * Binds a chat link-message row. mapBindings gathers 18 views by ID, and the private constructor
 * casts them, passes twelve to ChatTextItemBinding and keeps the rest in locals, then registers
 * itself on the root and invalidates. No variables or observable fields are bound, so the dirty
 * flag alone tracks state: -1 at start, 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.MessageTextView;

public final class ChatLinkMessageBinding extends ChatTextItemBinding {
  /**
   * The highest slot is 17, so mapBindings receives 17 + 1 = 18; slot 0 is the root, which has no
   * entry here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.guideline_center, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_display_name, 3);
    sViewsWithIds.put(R.id.ln_checker, 4);
    sViewsWithIds.put(R.id.iv_checker, 5);
    sViewsWithIds.put(R.id.ln_content, 6);
    sViewsWithIds.put(R.id.ln_tail, 7);
    sViewsWithIds.put(R.id.tail, 8);
    sViewsWithIds.put(R.id.ln_content_body, 9);
    sViewsWithIds.put(R.id.reply_container_view, 10);
    sViewsWithIds.put(R.id.tv_message, 11);
    sViewsWithIds.put(R.id.link_preview_container_view, 12);
    sViewsWithIds.put(R.id.tv_view_all, 13);
    sViewsWithIds.put(R.id.ln_status, 14);
    sViewsWithIds.put(R.id.tv_time, 15);
    sViewsWithIds.put(R.id.iv_let_pin, 16);
    sViewsWithIds.put(R.id.self_destruct_time_view, 17);
  }

  public ChatLinkMessageBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private ChatLinkMessageBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Casts follow the slot numbers, so slot 11 (tv_message) must be a MessageTextView or
    // construction throws ClassCastException.
    super(bindingComponent, root, (ConstraintLayout) bindings[0],
        (AppCompatImageView) bindings[2], (LinearLayout) bindings[12], (LinearLayout) bindings[4],
        (ConstraintLayout) bindings[6], (LinearLayout) bindings[9], (FrameLayout) bindings[10],
        (LinearLayout) bindings[17], (TextView) bindings[3], (MessageTextView) bindings[11],
        (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13]);
    Guideline guidelineCenter = (Guideline) bindings[1];
    AppCompatImageView ivChecker = (AppCompatImageView) bindings[5];
    AppCompatImageView ivLetPin = (AppCompatImageView) bindings[16];
    LinearLayout lnStatus = (LinearLayout) bindings[14];
    LinearLayout lnTail = (LinearLayout) bindings[7];
    FrameLayout tail = (FrameLayout) bindings[8];
    // rootLayout is inherited from ChatTextItemBinding, so it can be used only after the super
    // call above.
    rootLayout.setTag(null);

    // Registering under R.id.dataBinding lets the library look up this binding from its root view,
    // and invalidateAll schedules the first pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable as handled without storing it; executeBindings here reads no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
