/*
 * Concrete binding for a video preview layout with a preview image, a play button, a gradient
 * frame, a media time text and an included toolbox layout bound by its own ChatStatusBinding. The
 * public constructor maps eight slots, including the include. The private one casts them, clears
 * the tags on slots 0 and 1, links the included binding to this one, registers itself and
 * invalidates. executeBindings, hasPendingBindings and invalidateAll each also reach the included
 * binding, so the two stay in step.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class VideoPreviewBinding4 extends BaseConstraintBinding {

  /**
   * Eight slots: the root is 0, the include's parent is 1, the include is 2, and ids 3 to 7 come
   * from viewIds.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray viewIds;

  static {
    String[] includes0 = {"layout_toolbox_select"};
    // Declares that the view in slot 1 contains one include of layout_toolbox_select, whose
    // binding fills slot 2.
    includedLayouts.setIncludes(1, includes0, new int[]{2}, new int[]{R.layout.layout_toolbox_select});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.rl_content, 3);
    viewIds.put(R.id.iv_preview, 4);
    viewIds.put(R.id.ln_video_gradient, 5);
    viewIds.put(R.id.iv_btn_play, 6);
    viewIds.put(R.id.tv_media_time, 7);
  }
  public long dirtyFlags;

  public VideoPreviewBinding4(Object component, View view, ConstraintLayout clRoot, FrameLayout clContent, ChatStatusBinding lyToolbar, AppCompatImageView ivBtnPlay, AppCompatImageView ivPreview, FrameLayout lnVideoGradient, AppCompatTextView tvMediaTime) {
    super(component, view, clRoot, clContent, lyToolbar, ivBtnPlay, ivPreview, lnVideoGradient, tvMediaTime);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
    // Runs the included binding's pending work after clearing this binding's own flags.
    executeBindingsOn(toolbarInclude);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarInclude.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pending pass; this class uses 0x2 where the other concrete
      // bindings use 0x1.
      dirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  public VideoPreviewBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
  }

  private VideoPreviewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (ChatStatusBinding) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (FrameLayout) bindings[5], (AppCompatTextView) bindings[7]);
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    // The included layout's binding points back to the binding that contains it.
    ViewDataBinding includedBinding = this.toolbarInclude;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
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
