/*
 * Abstract binding for an avatar with a CircleProgressBar, two frames, an image, a title and a
 * subtitle. The constructor stores each passed view in a final field, and the 0 given to
 * ViewDataBinding means it tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.utils.CircleProgressBar;

public abstract class ProgressAvatarBinding extends ViewDataBinding {
  public final CircleProgressBar progressBar;

  public final FrameLayout frameLayoutOne;

  public final FrameLayout frameLayoutTwo;

  public final ImageView imageView;

  public final AppCompatImageView avatarImageView;

  public final LinearLayout linearLayout;

  public final AppCompatTextView titleTextView;

  public final AppCompatTextView subtitleTextView;

  /**
   * The two FrameLayout arguments share a type, as do the two AppCompatTextView arguments. A
   * caller that swaps either pair still compiles, because position alone decides which field each
   * view lands in.
   */
  public ProgressAvatarBinding(Object _bindingComponent, View _root,
      CircleProgressBar progressBar, FrameLayout frameLayoutOne, FrameLayout frameLayoutTwo,
      ImageView imageView, AppCompatImageView avatarImageView,
      LinearLayout linearLayout, AppCompatTextView titleTextView,
      AppCompatTextView subtitleTextView) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.frameLayoutOne = frameLayoutOne;
    this.frameLayoutTwo = frameLayoutTwo;
    this.imageView = imageView;
    this.avatarImageView = avatarImageView;
    this.linearLayout = linearLayout;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
  }
}
