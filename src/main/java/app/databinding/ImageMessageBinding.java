package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

import gochat.thai.app.utils.CircleProgressBar;

public final class ImageMessageBinding extends MessageBubbleBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The same 21 is passed in the constructor. It covers slots 0 and 1, the included slot 2, and
    // the ids mapped to 3..20.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    // Slot 2 is not in sViewsWithIds, and this entry lists it. The constructor reads that slot as
    // a MessageTextBinding2, not a view.
    sIncludes.setIncludes(1, new String[] {"layout_bottom_right_album"}, new int[] {2}, new int[] {R.layout.layout_bottom_right_album});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint_content, 3);
    sViewsWithIds.put(R.id.ln_checker, 4);
    sViewsWithIds.put(R.id.iv_checker, 5);
    sViewsWithIds.put(R.id.ln_status, 6);
    sViewsWithIds.put(R.id.iv_message_status, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
    sViewsWithIds.put(R.id.iv_let_pin, 9);
    sViewsWithIds.put(R.id.card_rv_image, 10);
    sViewsWithIds.put(R.id.frm_image, 11);
    sViewsWithIds.put(R.id.iv_image, 12);
    sViewsWithIds.put(R.id.ln_placeholder_image, 13);
    sViewsWithIds.put(R.id.iv_image_local, 14);
    sViewsWithIds.put(R.id.frm_cancel_upload, 15);
    sViewsWithIds.put(R.id.ic_cancel_upload, 16);
    sViewsWithIds.put(R.id.custom_progressBar, 17);
    sViewsWithIds.put(R.id.ln_video_gradient, 18);
    sViewsWithIds.put(R.id.iv_btn_play, 19);
    sViewsWithIds.put(R.id.tv_media_time, 20);
  }

  /**
   * Declared after the static block, which does not affect instance initialization. -1 is replaced
   * by 2 in the constructor's invalidateAll() call.
   */
  public long mDirtyFlags = -1L;

  public ImageMessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  // Takes the views already mapped from the layout, so they can be handed to the super constructor.
  private ImageMessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Same-type arguments are positional: two ConstraintLayouts, two LinearLayouts and two
    // AppCompatTextViews. Swapped slots would still compile.
    super(bindingComponent, root, (MaterialCardView) bindings[10], (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[3], (MessageTextBinding2) bindings[2], (AppCompatImageView) bindings[12],
        (LinearLayout) bindings[4], (LinearLayout) bindings[13], (FrameLayout) bindings[18],
        (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[8]);
    final CircleProgressBar customProgressBar = (CircleProgressBar) bindings[17];
    final FrameLayout frmCancelUpload = (FrameLayout) bindings[15];
    final FrameLayout frmImage = (FrameLayout) bindings[11];
    final AppCompatImageView icCancelUpload = (AppCompatImageView) bindings[16];
    final AppCompatImageView ivBtnPlay = (AppCompatImageView) bindings[19];
    final AppCompatImageView ivChecker = (AppCompatImageView) bindings[5];
    final AppCompatImageView ivImageLocal = (AppCompatImageView) bindings[14];
    final AppCompatImageView ivLetPin = (AppCompatImageView) bindings[9];
    final AppCompatImageView ivMessageStatus = (AppCompatImageView) bindings[7];
    final LinearLayout lnStatus = (LinearLayout) bindings[6];
    ((View) bindings[0]).setTag(null);
    // The included layout's binding is told which binding contains it.
    final ViewDataBinding includedBinding = this.toolbox;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
    constraintLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Clears the dirty flags, then lets the included binding execute.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Requires toolbox to be non-null, as do hasPendingBindings() and invalidateAll().
    executeBindingsOn(toolbox);
  }

  // Pending while a dirty flag is set here or in the included binding.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding has no dirty flag set.
    return toolbox.hasPendingBindings();
  }

  // Marks everything dirty, including the included binding, before calling requestRebind().
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Uses 2 where the other bindings use 1. hasPendingBindings() tests only for non-zero, so either value
        // counts as pending.
        mDirtyFlags = 2;
    }
    toolbox.invalidateAll();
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
