/*
 * Abstract data-binding base for a media item with a circular progress indicator, a thumbnail, a
 * file-type image and text labels. The constructor stores each view argument in a public final
 * field for subclasses and holders, and passes zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.utils.CircleProgressBar;

public abstract class CircleProgressMediaBinding extends ViewDataBinding {

  /**
   * Binding is positional: progressBar fills customProgressBarDownload, tvContent fills ivFileType
   * and tvContentSub fills rlContent, so callers must keep this argument order.
   */
  public CircleProgressMediaBinding(Object component, View view, ConstraintLayout lnSub, CircleProgressBar progressBar, FrameLayout progressContainer, ImageView thumbnailView, AppCompatImageView tvContent, RelativeLayout tvContentSub, AppCompatTextView tvContentSubName, AppCompatTextView tvDuration, AppCompatTextView tvMessageCount, AppCompatTextView tvName) {
    super(component, view, 0);
    this.lnSub = lnSub;
    this.customProgressBarDownload = progressBar;
    this.progressContainer = progressContainer;
    this.thumbnailView = thumbnailView;
    this.ivFileType = tvContent;
    this.rlContent = tvContentSub;
    this.tvContentSubName = tvContentSubName;
    this.tvDuration = tvDuration;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
  }


  public final ConstraintLayout lnSub;

  /**
   * This is the only field typed with the app's own CircleProgressBar rather than a platform or
   * AndroidX widget.
   */
  public final CircleProgressBar customProgressBarDownload;

  public final FrameLayout progressContainer;

  public final ImageView thumbnailView;

  public final AppCompatImageView ivFileType;

  public final AppCompatTextView tvContentSubName;

  public final AppCompatTextView tvDuration;

  public final AppCompatTextView tvMessageCount;

  public final AppCompatTextView tvName;

  public final RelativeLayout rlContent;
}
