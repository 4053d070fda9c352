package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.chat.ClickableAreaImageView;

public abstract class MediaPreviewBinding extends ViewDataBinding {
  public final MaterialButton sendButton;

  public final FrameLayout fileFrame;

  public final AppCompatImageView closeImage;

  public final ClickableAreaImageView previewImage;

  public final AppCompatImageView playImage;

  public final LinearLayout bottomLayout;

  public final RelativeLayout previewLayout;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final ProgressBar progress;

  public final AppCompatTextView titleText;

  public MediaPreviewBinding(Object bindingComponent, View root,
      MaterialButton sendButton, FrameLayout fileFrame, AppCompatImageView closeImage,
      ClickableAreaImageView previewImage, AppCompatImageView playImage,
      LinearLayout bottomLayout, RelativeLayout previewLayout, LinearLayout leftLayout,
      LinearLayout rightLayout, ProgressBar progress, AppCompatTextView titleText) {
    super(bindingComponent, root, 0);
    this.sendButton = sendButton;
    this.fileFrame = fileFrame;
    this.closeImage = closeImage;
    this.previewImage = previewImage;
    this.playImage = playImage;
    this.bottomLayout = bottomLayout;
    this.previewLayout = previewLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.progress = progress;
    this.titleText = titleText;
  }
}
