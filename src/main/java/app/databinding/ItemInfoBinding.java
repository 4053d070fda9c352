/*
 * Holds the views of an info item layout for subclasses to set up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
  public final ConstraintLayout constraint;

  public final AppCompatImageView ivCallStatus;

  public final ConstraintLayout lnContent;

  public final LinearLayout infoLayout;

  public final AppCompatTextView tvDuration;

  public final AppCompatTextView tvStatus;

  public final AppCompatTextView detailText;

  public ItemInfoBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      AppCompatImageView imageView, ConstraintLayout secondaryLayout, LinearLayout infoLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText) {
    // 0 means no observable fields are tracked by the base class.
    super(_bindingComponent, _root, 0);
    this.constraint = rootLayout;
    this.ivCallStatus = imageView;
    this.lnContent = secondaryLayout;
    this.infoLayout = infoLayout;
    // Views are stored by parameter position, not by name: titleText goes into tvDuration,
    // subtitleText into tvStatus, and detailText into detailText. Callers must pass views in this
    // order.
    this.tvDuration = titleText;
    this.tvStatus = subtitleText;
    this.detailText = detailText;
  }
}
