package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.utils.CircleProgressBar;

/**
 * Holds fourteen views given by the subclass. Each field is final and set once.
 */
public abstract class MediaUploadBinding extends ViewDataBinding {
  public final FrameLayout btnChecker;

  public final CircleProgressBar customProgressBar;

  public final FrameLayout frmCancelUpload;

  public final FrameLayout frnMediaCount;

  public final AppCompatImageView icCancelUpload;

  public final AppCompatImageView ivBtnPlay;

  public final AppCompatImageView ivChecker;

  public final AppCompatImageView ivImage;

  public final View lastItemGradient;

  public final LinearLayout lnMediaTime;

  public final LinearLayout lnPlaceholderImage;

  /**
   * Typed FrameLayout. Code using it must not assume a LinearLayout from its name.
   */
  public final FrameLayout lnVideoGradient;

  public final AppCompatTextView tvMediaCount;

  public final AppCompatTextView tvMediaTime;

  /**
   * Fourteen positional parameters repeat types: four FrameLayouts, four AppCompatImageViews, two
   * LinearLayouts and two AppCompatTextViews. A swapped argument compiles and stores the wrong
   * view.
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
    this.frmCancelUpload = frmPicker;
    this.frnMediaCount = frmCancelUpload;
    this.icCancelUpload = ivLetPin;
    this.ivBtnPlay = ivImage;
    this.ivChecker = ivImageLocal;
    this.ivImage = icCancelUpload;
    this.lastItemGradient = lineAuth;
    this.lnMediaTime = lnChecker;
    this.lnPlaceholderImage = lnStatus;
    this.lnVideoGradient = lnVideoGradient;
    this.tvMediaCount = tvTime;
    this.tvMediaTime = tvMediaTime;
  }

}
