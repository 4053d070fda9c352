package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MediaThumbnailBinding extends ViewDataBinding {

  public final AppCompatImageView btnPlay;

  public final FrameLayout frmClose;

  public final AppCompatImageView ivAvatarPreview;

  public final LinearLayout lnVideoGradient;

  public final AppCompatTextView tvVideo;

  /**
   * The two AppCompatImageView parameters differ only by position, so swapping them still
   * compiles.
   */
  public MediaThumbnailBinding(Object bindingComponent, View root,
      AppCompatImageView ivThumbnail, FrameLayout framePlay, AppCompatImageView imgError,
      LinearLayout lnVideoGradient, AppCompatTextView tvTime) {
    super(bindingComponent, root, DEFAULT_FLAGS);
    this.btnPlay = ivThumbnail;
    this.frmClose = framePlay;
    this.ivAvatarPreview = imgError;
    this.lnVideoGradient = lnVideoGradient;
    this.tvVideo = tvTime;
  }

  /**
   * DEFAULT_FLAGS is a compile-time constant. The constructor above can use it before this
   * declaration and always sees 0.
   */
  public final static int DEFAULT_FLAGS = 0;
}
