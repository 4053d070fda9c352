/*
 * Binds a media message row with up to three preview images, video gradients, a play button, an
 * upload control with a CircleProgressBar, and name and count labels. The constructor maps sixteen
 * slots by id, passes fourteen of the views to ProgressItemBinding and keeps the play button only
 * as a local. It then tags the root and marks itself pending. No variables are bound, so
 * executeBindings() just clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.utils.CircleProgressBar;

public final class MediaItemBindingImpl2 extends ProgressItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * All bits set until the constructor's invalidateAll() replaces it with 1; only zero versus
   * non-zero is ever tested.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.iv_preview_3, 1);
    sViewsWithIds.put(R.id.v_video_gradient_3, 2);
    sViewsWithIds.put(R.id.iv_preview_2, 3);
    sViewsWithIds.put(R.id.v_video_gradient_2, 4);
    sViewsWithIds.put(R.id.iv_preview_1, 5);
    sViewsWithIds.put(R.id.ln_video_gradient, 6);
    sViewsWithIds.put(R.id.iv_btn_play, 7);
    sViewsWithIds.put(R.id.tv_media_time, 8);
    sViewsWithIds.put(R.id.frm_upload, 9);
    sViewsWithIds.put(R.id.btn_upload, 10);
    sViewsWithIds.put(R.id.iv_upload_status, 11);
    sViewsWithIds.put(R.id.tv_upload, 12);
    sViewsWithIds.put(R.id.custom_progressBar, 13);
    sViewsWithIds.put(R.id.tv_name, 14);
    sViewsWithIds.put(R.id.tv_photo_count, 15);
  }

  public MediaItemBindingImpl2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Sixteen slots: the root in slot 0 plus the fifteen ids above.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
  }

  private MediaItemBindingImpl2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Argument order follows the ProgressItemBinding constructor, not slot order. For example,
    // slot 10, btn_upload, comes first as a FrameLayout, and slot 13 comes second as the
    // CircleProgressBar.
    super(bindingComponent, view, ((FrameLayout) bindings[10]), ((CircleProgressBar) bindings[13]), ((FrameLayout) bindings[9]), ((AppCompatImageView) bindings[5]), ((ImageView) bindings[3]), ((ImageView) bindings[1]), ((ImageView) bindings[11]), ((FrameLayout) bindings[6]), ((AppCompatTextView) bindings[8]), ((TextView) bindings[14]), ((TextView) bindings[15]), ((TextView) bindings[12]), ((View) bindings[4]), ((View) bindings[2])
    );
    AppCompatImageView ivBtnPlay = (AppCompatImageView) bindings[7];
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root under R.id.dataBinding so it can be looked up from the
    // view.
    view.setTag(R.id.dataBinding, this);
    // invalidateAll() marks the binding pending by setting the flag to 1.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock as its writes in executeBindings() and invalidateAll().
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as set without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
