package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.utils.CircleProgressBar;

/**
 * Holds the progress avatar views. There are no observed local fields, so the super call passes 0.
 */
public abstract class ProgressAvatarBinding extends ViewDataBinding {
  public final CircleProgressBar customProgressBarDownload;

  public final FrameLayout frmCancelDownload;

  public final FrameLayout frmClose;

  public final ImageView ivDownload;

  public final AppCompatImageView ivFile;

  public final LinearLayout linearLayout;

  public final AppCompatTextView tvFileSize;

  public final AppCompatTextView tvTitleFile;

  /**
   * Two FrameLayouts and two AppCompatTextViews are taken by position. Swapping frameLayoutOne and
   * frameLayoutTwo, or titleTextView and subtitleTextView, compiles but misplaces them.
   */
  public ProgressAvatarBinding(Object _bindingComponent, View _root,
      CircleProgressBar progressBar, FrameLayout frameLayoutOne, FrameLayout frameLayoutTwo,
      ImageView imageView, AppCompatImageView avatarImageView,
      LinearLayout linearLayout, AppCompatTextView titleTextView,
      AppCompatTextView subtitleTextView) {
    super(_bindingComponent, _root, 0);
    this.customProgressBarDownload = progressBar;
    this.frmCancelDownload = frameLayoutOne;
    this.frmClose = frameLayoutTwo;
    this.ivDownload = imageView;
    this.ivFile = avatarImageView;
    this.linearLayout = linearLayout;
    this.tvFileSize = titleTextView;
    this.tvTitleFile = subtitleTextView;
  }
}
