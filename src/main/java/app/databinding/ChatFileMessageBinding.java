/*
 * Binds a chat file-message row whose root is a ConstraintLayout. mapBindings collects 24 views by
 * ID, and the private constructor casts them, passes sixteen to ChatMessageItemBinding2 and casts
 * the other eight into locals. No variables or observable fields are bound, so the only state is
 * the dirty flag: -1 at start, 1 after invalidateAll (which also requests a rebind) and 0 after
 * executeBindings. hasPendingBindings is true while it is non-zero.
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
import gochat.thai.app.utils.CircleProgressBar;

public final class ChatFileMessageBinding extends ChatMessageItemBinding2 {
  /**
   * Slots 1 to 23 come from this table and slot 0 is the root, so mapBindings is sized 23 + 1 =
   * 24.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Non-zero means a binding pass is pending; it is read and written only under synchronized
   * (this).
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.guideline_center, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_display_name, 3);
    sViewsWithIds.put(R.id.ln_checker, 4);
    sViewsWithIds.put(R.id.iv_checker, 5);
    sViewsWithIds.put(R.id.ln_status, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.iv_let_pin, 8);
    sViewsWithIds.put(R.id.ln_content, 9);
    sViewsWithIds.put(R.id.ln_tail, 10);
    sViewsWithIds.put(R.id.tail, 11);
    sViewsWithIds.put(R.id.ln_content_body, 12);
    sViewsWithIds.put(R.id.iv_file_type, 13);
    sViewsWithIds.put(R.id.frm_cancel_download, 14);
    sViewsWithIds.put(R.id.custom_progressBar_download, 15);
    sViewsWithIds.put(R.id.iv_close_download, 16);
    sViewsWithIds.put(R.id.iv_download, 17);
    sViewsWithIds.put(R.id.con_hold_download, 18);
    sViewsWithIds.put(R.id.ln_content_file, 19);
    sViewsWithIds.put(R.id.tv_file_name, 20);
    sViewsWithIds.put(R.id.tv_file_exp, 21);
    sViewsWithIds.put(R.id.tv_file_size, 22);
    sViewsWithIds.put(R.id.self_destruct_time_view, 23);
  }

  public ChatFileMessageBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private ChatFileMessageBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slot indexes follow sViewsWithIds, so slot 15 is custom_progressBar_download cast to
    // CircleProgressBar; a widget of another type in the layout throws ClassCastException here.
    super(bindingComponent, root, (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[0],
        (CircleProgressBar) bindings[15], (FrameLayout) bindings[14],
        (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[17],
        (AppCompatImageView) bindings[13], (LinearLayout) bindings[4],
        (ConstraintLayout) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[23],
        (TextView) bindings[3], (AppCompatTextView) bindings[21], (MessageTextView) bindings[20],
        (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[7]);
    // These views are cast but kept only in locals, so each cast still checks its widget type even
    // though no field holds the view.
    Guideline guidelineCenter = (Guideline) bindings[1];
    AppCompatImageView ivChecker = (AppCompatImageView) bindings[5];
    AppCompatImageView ivCloseDownload = (AppCompatImageView) bindings[16];
    AppCompatImageView ivLetPin = (AppCompatImageView) bindings[8];
    LinearLayout lnContentFile = (LinearLayout) bindings[19];
    LinearLayout lnStatus = (LinearLayout) bindings[6];
    LinearLayout lnTail = (LinearLayout) bindings[10];
    FrameLayout tail = (FrameLayout) bindings[11];
    ((View) bindings[0]).setTag(null);

    // Storing this under R.id.dataBinding ties the binding to its root view; invalidateAll comes
    // last so the first rebind runs on a fully built object.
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
    // The read is synchronized so that a flag set by invalidateAll on another thread is seen.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
