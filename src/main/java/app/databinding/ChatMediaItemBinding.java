/*
 * Abstract base exposing a chat media item's views as final fields, each set once in the
 * constructor. Most fields come from arguments by position. btnStatus, btnAction and btnCancel are
 * looked up by id in the root.
 */
package app.databinding;

import com.snocko.goochat.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import gochat.thai.app.utils.CircleProgressBar;

public abstract class ChatMediaItemBinding extends ViewDataBinding {
  /** The row's btnStatus, btnAction, btnCancel (found in the layout by id). */
  public final View btnStatus;
  public final View btnAction;
  public final View btnCancel;

  public final MaterialCardView cardView;

  public final CircleProgressBar customProgressBar;

  public final FrameLayout frmCancelUpload;

  public final FrameLayout frmImage;

  public final AppCompatImageView imageView;

  public final AppCompatImageView playButton;

  public final AppCompatImageView checkerImage;

  public final LinearLayout lnChecker;

  public final ConstraintLayout gradientLayout;

  public final ConstraintLayout mediaTimeLayout;

  public final LinearLayout mediaCountLayout;

  public final LinearLayout lastItemGradient;

  public final LinearLayout selfDestructTimeView;

  public final AppCompatTextView tvTime;

  public final FrameLayout unsentContainerView;

  public final LinearLayout unsentView;

  public ChatMediaItemBinding(Object bindingComponent, View root,
      MaterialCardView cardView, CircleProgressBar progressBar, FrameLayout imageFrame,
      FrameLayout cancelFrame, AppCompatImageView imageView, AppCompatImageView playButton,
      AppCompatImageView checkerImage, LinearLayout placeholderLayout,
      ConstraintLayout gradientLayout, ConstraintLayout mediaTimeLayout,
      LinearLayout mediaCountLayout, LinearLayout lastItemGradient, LinearLayout cancelLayout,
      AppCompatTextView mediaTimeText, FrameLayout mediaCountFrame,
      LinearLayout mediaCountLayoutOuter) {
    // 0 observed local fields, so this base tracks no field changes.
    super(bindingComponent, root, 0);
    // Each findViewById returns null if its id is not in the root's view tree, so these three
    // fields may be null.
    this.btnStatus = root.findViewById(R.id.btn_status);
    this.btnAction = root.findViewById(R.id.btn_action);
    this.btnCancel = root.findViewById(R.id.btn_cancel);
    // Stored by position regardless of parameter names. imageFrame goes to frmCancelUpload,
    // cancelFrame to frmImage, placeholderLayout to lnChecker, cancelLayout to
    // selfDestructTimeView and mediaTimeText to tvTime. mediaCountFrame and mediaCountLayoutOuter
    // go to unsentContainerView and unsentView.
    this.cardView = cardView;
    this.customProgressBar = progressBar;
    this.frmCancelUpload = imageFrame;
    this.frmImage = cancelFrame;
    this.imageView = imageView;
    this.playButton = playButton;
    this.checkerImage = checkerImage;
    this.lnChecker = placeholderLayout;
    this.gradientLayout = gradientLayout;
    this.mediaTimeLayout = mediaTimeLayout;
    this.mediaCountLayout = mediaCountLayout;
    this.lastItemGradient = lastItemGradient;
    this.selfDestructTimeView = cancelLayout;
    this.tvTime = mediaTimeText;
    this.unsentContainerView = mediaCountFrame;
    this.unsentView = mediaCountLayoutOuter;
  }
}
