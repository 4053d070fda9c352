package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import gochat.thai.app.utils.CircleProgressBar;

/**
 * Holds the views of a media tile. Every reference is final and is set only in this constructor.
 */
public abstract class ChatMediaItemBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final CircleProgressBar progressBar;

  public final FrameLayout imageFrame;

  public final FrameLayout cancelFrame;

  public final AppCompatImageView imageView;

  public final AppCompatImageView playButton;

  public final AppCompatImageView checkerImage;

  public final LinearLayout placeholderLayout;

  public final ConstraintLayout gradientLayout;

  public final ConstraintLayout mediaTimeLayout;

  public final LinearLayout mediaCountLayout;

  public final LinearLayout lastItemGradient;

  public final LinearLayout cancelLayout;

  public final AppCompatTextView mediaTimeText;

  public final FrameLayout mediaCountFrame;

  public final LinearLayout mediaCountLayoutOuter;

  /**
   * Views are matched by position, and many share a type: three FrameLayouts, three
   * AppCompatImageViews, two ConstraintLayouts and five LinearLayouts. Reordering same-typed
   * parameters still compiles but stores the wrong views, so callers must change in step.
   */
  public ChatMediaItemBinding(Object bindingComponent, View root,
      MaterialCardView cardView, CircleProgressBar progressBar, FrameLayout imageFrame,
      FrameLayout cancelFrame, AppCompatImageView imageView, AppCompatImageView playButton,
      AppCompatImageView checkerImage, LinearLayout placeholderLayout,
      ConstraintLayout gradientLayout, ConstraintLayout mediaTimeLayout,
      LinearLayout mediaCountLayout, LinearLayout lastItemGradient, LinearLayout cancelLayout,
      AppCompatTextView mediaTimeText, FrameLayout mediaCountFrame,
      LinearLayout mediaCountLayoutOuter) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.imageFrame = imageFrame;
    this.cancelFrame = cancelFrame;
    this.imageView = imageView;
    this.playButton = playButton;
    this.checkerImage = checkerImage;
    this.placeholderLayout = placeholderLayout;
    this.gradientLayout = gradientLayout;
    this.mediaTimeLayout = mediaTimeLayout;
    this.mediaCountLayout = mediaCountLayout;
    this.lastItemGradient = lastItemGradient;
    this.cancelLayout = cancelLayout;
    this.mediaTimeText = mediaTimeText;
    this.mediaCountFrame = mediaCountFrame;
    this.mediaCountLayoutOuter = mediaCountLayoutOuter;
  }
}
