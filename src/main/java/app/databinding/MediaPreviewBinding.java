/*
 * Abstract base keeping a preview and menu panel's views as final fields, each set once from a
 * constructor argument.
 */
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

  public final AppCompatImageView ivArrowMenu;

  public final ClickableAreaImageView ivRichMenu;

  public final AppCompatImageView ivShortKeyboardMenu;

  public final LinearLayout bottomLayout;

  public final RelativeLayout previewLayout;

  public final LinearLayout leftLayout;

  public final LinearLayout lnRichMenuNoInternet;

  public final ProgressBar progress;

  public final AppCompatTextView tvTitleMenu;

  public MediaPreviewBinding(Object bindingComponent, View root,
      MaterialButton sendButton, FrameLayout fileFrame, AppCompatImageView closeImage,
      ClickableAreaImageView previewImage, AppCompatImageView playImage,
      LinearLayout bottomLayout, RelativeLayout previewLayout, LinearLayout leftLayout,
      LinearLayout rightLayout, ProgressBar progress, AppCompatTextView titleText) {
    // Passes 0 observed local fields, so this base sets up no field observers.
    super(bindingComponent, root, 0);
    // Arguments are stored by position, not by name. closeImage lands in ivArrowMenu, previewImage
    // in ivRichMenu, playImage in ivShortKeyboardMenu, rightLayout in lnRichMenuNoInternet and
    // titleText in tvTitleMenu.
    this.sendButton = sendButton;
    this.fileFrame = fileFrame;
    this.ivArrowMenu = closeImage;
    this.ivRichMenu = previewImage;
    this.ivShortKeyboardMenu = playImage;
    this.bottomLayout = bottomLayout;
    this.previewLayout = previewLayout;
    this.leftLayout = leftLayout;
    this.lnRichMenuNoInternet = rightLayout;
    this.progress = progress;
    this.tvTitleMenu = titleText;
  }
}
