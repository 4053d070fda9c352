/*
 * Exposes two image views, a LinearLayout and two text views of a profile-status layout, each
 * stored once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView imageVerified;

  @NonNull
  public final LinearLayout iv;

  @NonNull
  public final AppCompatTextView textBio;

  @NonNull
  public final AppCompatTextView textShortBio;

  public ImageStatusBinding(Object _bindingComponent, View _root,
      AppCompatImageView imagePrivate, AppCompatImageView imageVerified, LinearLayout iv,
      AppCompatTextView textBio, AppCompatTextView textShortBio) {
    super(_bindingComponent, _root, 0);
    // The first argument, named imagePrivate, is stored as ivAvatar; the other four keep their own
    // names.
    this.ivAvatar = imagePrivate;
    this.imageVerified = imageVerified;
    this.iv = iv;
    this.textBio = textBio;
    this.textShortBio = textShortBio;
  }
}
