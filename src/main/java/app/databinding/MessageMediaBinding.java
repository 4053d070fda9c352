/*
 * Exposes the views of a media message row as non-null final fields set once in the constructor.
 * These are a checker frame, a card, image views for status, pin, play, read and resend markers, a
 * separator, and text views for title, action user, dates and media time. The class reacts to no
 * data and only hands out references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MessageMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkerFrame;

  @NonNull
  public final AppCompatImageView imageCheck;

  @NonNull
  public final AppCompatImageView imageMessageStatus;

  @NonNull
  public final AppCompatImageView imagePin;

  @NonNull
  public final AppCompatImageView imagePlaceholder;

  @NonNull
  public final AppCompatImageView imagePlay;

  @NonNull
  public final AppCompatImageView imageRead;

  @NonNull
  public final AppCompatImageView imageResend;

  @NonNull
  public final AppCompatImageView infoLeft;

  @NonNull
  public final AppCompatImageView infoRight;

  @NonNull
  public final AppCompatImageView infoTime;

  @NonNull
  public final MaterialCardView rvCard;

  /**
   * This field is typed as a plain View, so any view type in the layout fits here.
   */
  @NonNull
  public final View separatorOnline;

  /**
   * This field is a plain TextView, while the other text fields are AppCompatTextView, so code
   * written for one type may not fit the other.
   */
  @NonNull
  public final TextView textTime;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView tvActionUser;

  @NonNull
  public final AppCompatTextView tvCreatedDate;

  @NonNull
  public final AppCompatTextView tvCreatedTime;

  @NonNull
  public final AppCompatTextView tvMediaTime;

  /**
   * Eleven arguments are AppCompatImageView and four are AppCompatTextView, so the compiler cannot
   * catch a swapped pair and the caller must follow the declared order.
   */
  public MessageMediaBinding(Object _bindingComponent, View _root,
      FrameLayout checkerFrame, AppCompatImageView imageCheck,
      AppCompatImageView imageMessageStatus, AppCompatImageView imagePin,
      AppCompatImageView imagePlaceholder, AppCompatImageView imagePlay,
      AppCompatImageView imageRead, AppCompatImageView imageResend, AppCompatImageView infoLeft,
      AppCompatImageView infoRight, AppCompatImageView infoTime, MaterialCardView rvCard,
      View separatorOnline, TextView textTime, AppCompatTextView textTitle,
      AppCompatTextView tvActionUser, AppCompatTextView tvCreatedDate,
      AppCompatTextView tvCreatedTime, AppCompatTextView tvMediaTime) {
    // With 0 local fields, ViewDataBinding tracks nothing for this binding.
    super(_bindingComponent, _root, 0);
    this.checkerFrame = checkerFrame;
    this.imageCheck = imageCheck;
    this.imageMessageStatus = imageMessageStatus;
    this.imagePin = imagePin;
    this.imagePlaceholder = imagePlaceholder;
    this.imagePlay = imagePlay;
    this.imageRead = imageRead;
    this.imageResend = imageResend;
    this.infoLeft = infoLeft;
    this.infoRight = infoRight;
    this.infoTime = infoTime;
    this.rvCard = rvCard;
    this.separatorOnline = separatorOnline;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.tvActionUser = tvActionUser;
    this.tvCreatedDate = tvCreatedDate;
    this.tvCreatedTime = tvCreatedTime;
    this.tvMediaTime = tvMediaTime;
  }
}
