/*
 * Abstract binding for a media item with upload state. It stores frames, a CircleProgressBar,
 * image views including a local image and a cancel icon, a plain View, checker and status
 * containers, a gradient frame and two time labels. The constructor assigns each passed view to
 * exactly one public final field and registers no observed local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.utils.CircleProgressBar;

public abstract class MediaUploadBinding extends ViewDataBinding {
  public final FrameLayout btnChecker;

  public final CircleProgressBar customProgressBar;

  public final FrameLayout frmPicker;

  public final FrameLayout frmCancelUpload;

  public final AppCompatImageView ivLetPin;

  public final AppCompatImageView ivImage;

  public final AppCompatImageView ivImageLocal;

  public final AppCompatImageView icCancelUpload;

  public final View lineAuth;

  public final LinearLayout lnChecker;

  public final LinearLayout lnStatus;

  public final FrameLayout lnVideoGradient;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvMediaTime;

  /**
   * Views map by position. The first view parameter, named frmImage, is stored as btnChecker, so a
   * subclass must pass views in this parameter order whatever the field names suggest.
   */
  public MediaUploadBinding(Object bindingComponent, View root,
      FrameLayout frmImage, CircleProgressBar customProgressBar,
      FrameLayout frmPicker, FrameLayout frmCancelUpload,
      AppCompatImageView ivLetPin, AppCompatImageView ivImage,
      AppCompatImageView ivImageLocal, AppCompatImageView icCancelUpload,
      View lineAuth, LinearLayout lnChecker, LinearLayout lnStatus,
      FrameLayout lnVideoGradient, AppCompatTextView tvTime, AppCompatTextView tvMediaTime) {
    super(bindingComponent, root, 0);
    this.btnChecker = frmImage;
    this.customProgressBar = customProgressBar;
    this.frmPicker = frmPicker;
    this.frmCancelUpload = frmCancelUpload;
    this.ivLetPin = ivLetPin;
    this.ivImage = ivImage;
    this.ivImageLocal = ivImageLocal;
    this.icCancelUpload = icCancelUpload;
    this.lineAuth = lineAuth;
    this.lnChecker = lnChecker;
    this.lnStatus = lnStatus;
    this.lnVideoGradient = lnVideoGradient;
    this.tvTime = tvTime;
    this.tvMediaTime = tvMediaTime;
  }

}
