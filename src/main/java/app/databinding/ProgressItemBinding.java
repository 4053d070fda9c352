package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.utils.CircleProgressBar;

/**
 * Holds the views of a list item with a circular progress bar, an avatar, a badge and three image
 * and text pairs.
 */
public abstract class ProgressItemBinding extends ViewDataBinding {

  public final FrameLayout btnUpload;

  public final CircleProgressBar customProgressBar;

  public final FrameLayout frmUpload;

  public final AppCompatImageView ivPreview1;

  public final ImageView ivPreview2;

  public final ImageView ivPreview3;

  public final ImageView ivUploadStatus;

  public final FrameLayout lnVideoGradient;

  public final AppCompatTextView tvMediaTime;

  public final TextView tvName;

  public final TextView tvPhotoCount;

  public final TextView tvUpload;

  public final View vVideoGradient2;

  public final View vVideoGradient3;

  /**
   * The two dividers are plain View instances, and several image and text arguments share a type,
   * so swapped arguments still compile.
   */
  public ProgressItemBinding(Object _bindingComponent, View _root,
      FrameLayout frameRoot, CircleProgressBar progressBar, FrameLayout frameContent,
      AppCompatImageView imageAvatar, ImageView imageFirst, ImageView imageSecond,
      ImageView imageThird, FrameLayout frameBadge, AppCompatTextView titleText, TextView textFirst,
      TextView textSecond, TextView textThird, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, 0);
    this.btnUpload = frameRoot;
    this.customProgressBar = progressBar;
    this.frmUpload = frameContent;
    this.ivPreview1 = imageAvatar;
    this.ivPreview2 = imageFirst;
    this.ivPreview3 = imageSecond;
    this.ivUploadStatus = imageThird;
    this.lnVideoGradient = frameBadge;
    this.tvMediaTime = titleText;
    this.tvName = textFirst;
    this.tvPhotoCount = textSecond;
    this.tvUpload = textThird;
    this.vVideoGradient2 = dividerTop;
    this.vVideoGradient3 = dividerBottom;
  }
}
