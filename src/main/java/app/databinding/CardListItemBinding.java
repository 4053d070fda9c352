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

/**
 * Holds the views of a card-style list row. No observed fields are declared.
 */
public abstract class CardListItemBinding extends ViewDataBinding {

  /**
   * Several neighbouring arguments share a type (FrameLayout, LinearLayout, ConstraintLayout). A
   * swap compiles but binds the wrong view, so callers must keep this exact order.
   * sticker_container is stored as stickerContainer.
   */
  public CardListItemBinding(Object component, View view, MaterialCardView cardView, ConstraintLayout clSubLayout, FrameLayout flIcon, FrameLayout flUserOnline, AppCompatImageView ivIcon, AppCompatImageView ivUserOnline, LinearLayout lnMessage, ConstraintLayout lnSub, LinearLayout lnTime, LinearLayout lyThumbnailVideo, FrameLayout mediaViewContainer, LinearLayout sticker_container, TextView tvName, AppCompatTextView tvNewMembers, AppCompatTextView tvSubName) {
    super(component, view, 0);
    this.cardView = cardView;
    this.clSubLayout = clSubLayout;
    this.flIcon = flIcon;
    this.flUserOnline = flUserOnline;
    this.ivIcon = ivIcon;
    this.ivUserOnline = ivUserOnline;
    this.lnMessage = lnMessage;
    this.lnSub = lnSub;
    this.lnTime = lnTime;
    this.lyThumbnailVideo = lyThumbnailVideo;
    this.mediaViewContainer = mediaViewContainer;
    this.stickerContainer = sticker_container;
    this.tvName = tvName;
    this.tvNewMembers = tvNewMembers;
    this.tvSubName = tvSubName;
  }


  public final MaterialCardView cardView;

  public final ConstraintLayout clSubLayout;

  public final FrameLayout flIcon;

  public final FrameLayout flUserOnline;

  public final AppCompatImageView ivIcon;

  public final AppCompatImageView ivUserOnline;

  public final LinearLayout lnMessage;

  public final ConstraintLayout lnSub;

  public final LinearLayout lnTime;

  public final LinearLayout lyThumbnailVideo;

  public final FrameLayout mediaViewContainer;

  /**
   * This is a plain TextView, unlike the AppCompatTextView type of the other text fields.
   */
  public final TextView tvName;

  public final AppCompatTextView tvNewMembers;

  public final AppCompatTextView tvSubName;

  public final LinearLayout stickerContainer;
}
