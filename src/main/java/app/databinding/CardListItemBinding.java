/*
 * Abstract data-binding base for a card list row. The constructor takes the card's views in a
 * fixed order and keeps each in a public final field, so a subclass or holder reaches them without
 * lookups. It binds no observable fields, as the zero count passed to ViewDataBinding shows.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListItemBinding extends ViewDataBinding {

  /**
   * Arguments are matched by position, not by name, and several parameters land in fields with
   * other names: flIcon becomes containerView and tvNewMembers becomes tvMediaTime. A caller must
   * therefore pass views in exactly this order.
   */
  public CardListItemBinding(Object component, View view, MaterialCardView cardView, ConstraintLayout clSubLayout, FrameLayout flIcon, FrameLayout flUserOnline, AppCompatImageView ivIcon, AppCompatImageView ivUserOnline, LinearLayout lnMessage, ConstraintLayout lnSub, LinearLayout lnTime, LinearLayout lyThumbnailVideo, FrameLayout mediaViewContainer, LinearLayout sticker_container, TextView tvName, AppCompatTextView tvNewMembers, AppCompatTextView tvSubName) {
    super(component, view, 0);
    this.cardView = cardView;
    this.constraint = clSubLayout;
    this.containerView = flIcon;
    this.frmSingleImage = flUserOnline;
    this.ivAvatar = ivIcon;
    this.ivSingleImage = ivUserOnline;
    this.lnChecker = lnMessage;
    this.lnContent = lnSub;
    this.lnTime = lnTime;
    this.lyThumbnailVideo = lyThumbnailVideo;
    this.lnVideoGradient = mediaViewContainer;
    this.noteView = sticker_container;
    this.tvName = tvName;
    this.tvMediaTime = tvNewMembers;
    this.tvSubName = tvSubName;
  }


  public final MaterialCardView cardView;

  public final ConstraintLayout constraint;

  public final FrameLayout containerView;

  public final FrameLayout frmSingleImage;

  public final AppCompatImageView ivAvatar;

  public final AppCompatImageView ivSingleImage;

  public final LinearLayout lnChecker;

  public final ConstraintLayout lnContent;

  public final LinearLayout lnTime;

  public final LinearLayout lyThumbnailVideo;

  public final FrameLayout lnVideoGradient;

  public final TextView tvName;

  public final AppCompatTextView tvMediaTime;

  public final AppCompatTextView tvSubName;

  /**
   * Filled from the sticker_container parameter, which is the twelfth view argument after
   * component and view.
   */
  public final LinearLayout noteView;
}
