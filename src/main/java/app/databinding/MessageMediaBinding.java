package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a media message layout: the card, status, pin, play, read and resend icons, and the
 * time and date labels. All fields are plain views.
 */
public abstract class MessageMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnChecker;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBadgeDestruct;

  @NonNull
  public final AppCompatImageView ivChecker;

  @NonNull
  public final AppCompatImageView ivDeleteGroupBadge;

  @NonNull
  public final AppCompatImageView ivMessageType;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final AppCompatImageView ivNotFriendBadge;

  @NonNull
  public final AppCompatImageView ivOfficialIcon;

  @NonNull
  public final AppCompatImageView ivPinedChatBadge;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final MaterialCardView mrcCount;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View noCheckerSpace;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final AppCompatTextView tvMention;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessageCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Ten parameters are AppCompatImageView and several are AppCompatTextView. A swap in a call
   * compiles but binds the wrong view, so callers must keep the declared order.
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
    // Zero observed fields, since none of the fields is a nested binding.
    super(_bindingComponent, _root, 0);
    this.btnChecker = checkerFrame;
    this.ivAvatar = imageCheck;
    this.ivBadgeDestruct = imageMessageStatus;
    this.ivChecker = imagePin;
    this.ivDeleteGroupBadge = imagePlaceholder;
    this.ivMessageType = imagePlay;
    this.ivMute = imageRead;
    this.ivNotFriendBadge = imageResend;
    this.ivOfficialIcon = infoLeft;
    this.ivPinedChatBadge = infoRight;
    this.ivStatus = infoTime;
    this.mrcCount = rvCard;
    this.noCheckerSpace = separatorOnline;
    this.tvMemberCount = textTime;
    this.tvMention = textTitle;
    this.tvMessage = tvActionUser;
    this.tvMessageCount = tvCreatedDate;
    this.tvName = tvCreatedTime;
    this.tvTime = tvMediaTime;
  }
}
