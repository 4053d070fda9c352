/*
 * Abstract binding for an item with a circular progress bar, an upload frame, an avatar, three
 * image views, three text views, a media time label and gradient views. Subclasses resolve all
 * fourteen views and pass them to the constructor. The constructor stores them in final fields and
 * reserves no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.utils.CircleProgressBar;

public abstract class ProgressItemBinding extends ViewDataBinding {

  public final FrameLayout frameRoot;

  public final CircleProgressBar progressBar;

  public final FrameLayout frmUpload;

  public final AppCompatImageView imageAvatar;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final FrameLayout lnVideoGradient;

  public final AppCompatTextView tvMediaTime;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final View vVideoGradient2;

  public final View vVideoGradient3;

  /**
   * Five parameters are stored under other names: frameContent in frmUpload, frameBadge in
   * lnVideoGradient, titleText in tvMediaTime, dividerTop in vVideoGradient2 and dividerBottom in
   * vVideoGradient3. Position, not name, decides where each view lands.
   */
  public ProgressItemBinding(Object _bindingComponent, View _root,
      FrameLayout frameRoot, CircleProgressBar progressBar, FrameLayout frameContent,
      AppCompatImageView imageAvatar, ImageView imageFirst, ImageView imageSecond,
      ImageView imageThird, FrameLayout frameBadge, AppCompatTextView titleText, TextView textFirst,
      TextView textSecond, TextView textThird, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, 0);
    this.frameRoot = frameRoot;
    this.progressBar = progressBar;
    this.frmUpload = frameContent;
    this.imageAvatar = imageAvatar;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.lnVideoGradient = frameBadge;
    this.tvMediaTime = titleText;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.vVideoGradient2 = dividerTop;
    this.vVideoGradient3 = dividerBottom;
  }
}
