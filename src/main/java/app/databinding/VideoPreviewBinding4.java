package app.databinding;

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
   * Eight slots: the root, the two indices used in the next call, and the ids 3 to 7.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray viewIds;

  static {
    // This layout name must stay in step with R.layout.layout_toolbox_select in the same call.
    String[] includes0 = {"layout_toolbox_select"};
    includedLayouts.a(1, new int[]{2}, new int[]{R.layout.layout_toolbox_select}, includes0);
    viewIds = new SparseIntArray();
    viewIds.put(R.IdResources.rl_content, 3);
    viewIds.put(R.IdResources.iv_preview, 4);
    viewIds.put(R.IdResources.ln_video_gradient, 5);
    viewIds.put(R.IdResources.iv_btn_play, 6);
    viewIds.put(R.IdResources.tv_media_time, 7);
  }
  /**
   * Starts at 0, and the constructor never calls invalidateAll. Until invalidateAll runs, only the
   * included toolbar can make this binding report pending work.
   */
  public long dirtyFlags;

  /**
   * Passes the views straight to the parent. No mapping, tagging or invalidation happens here.
   */
  public VideoPreviewBinding4(Object component, View view, ConstraintLayout clRoot, FrameLayout clContent, ChatStatusBinding lyToolbar, AppCompatImageView ivBtnPlay, AppCompatImageView ivPreview, FrameLayout lnVideoGradient, AppCompatTextView tvMediaTime) {
    super(component, view, clRoot, clContent, lyToolbar, ivBtnPlay, ivPreview, lnVideoGradient, tvMediaTime);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
    toolbarInclude.e();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar binding counts as pending for this one.
    if (toolbarInclude.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This binding uses bit 2. The included toolbar is invalidated before the rebind request, so
      // both are dirty when it runs.
      dirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

}
