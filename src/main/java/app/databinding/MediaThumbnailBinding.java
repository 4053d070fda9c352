/*
 * Abstract binding for a media thumbnail that stores a thumbnail image, a play frame, an error
 * image, a gradient layout and a time label as public final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MediaThumbnailBinding extends ViewDataBinding {

  public final AppCompatImageView ivThumbnail;

  public final FrameLayout framePlay;

  public final AppCompatImageView imgError;

  public final LinearLayout lnVideoGradient;

  public final AppCompatTextView tvTime;

  public MediaThumbnailBinding(Object bindingComponent, View root,
      AppCompatImageView ivThumbnail, FrameLayout framePlay, AppCompatImageView imgError,
      LinearLayout lnVideoGradient, AppCompatTextView tvTime) {
    // DEFAULT_FLAGS is a compile-time constant of 0, so ViewDataBinding receives zero local field
    // slots.
    super(bindingComponent, root, DEFAULT_FLAGS);
    this.ivThumbnail = ivThumbnail;
    this.framePlay = framePlay;
    this.imgError = imgError;
    this.lnVideoGradient = lnVideoGradient;
    this.tvTime = tvTime;
  }

  /**
   * Used as the localFieldCount passed to ViewDataBinding above.
   */
  public final static int DEFAULT_FLAGS = 0;
}
