package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract holder for a chat row's views. Each field is final and is set once, by the subclass
 * call.
 */
public abstract class ChatItemBinding extends ViewDataBinding {
  public final MaterialCardView cardRvImage;

  public final ConstraintLayout containerLayout;

  public final AppCompatImageView ivAvatar;

  public final AppCompatImageView ivLetPin;

  public final LinearLayout lnChecker;

  public final RecyclerView rvMultipleImageItems;

  public final LinearLayout selfDestructTimeView;

  public final TextView tvDisplayName;

  public final AppCompatTextView tvTime;

  public final FrameLayout unsentContainerView;

  public final LinearLayout unsentView;

  /**
   * Arguments are matched by position only. avatarImage and checkerImage share a type, as do
   * statusLayout, contentLayout and pinLayout, so swapping two of them still compiles but stores
   * the wrong view.
   */
  public ChatItemBinding(Object bindingComponent, View root,
      MaterialCardView cardView, ConstraintLayout containerLayout, AppCompatImageView avatarImage,
      AppCompatImageView checkerImage, LinearLayout statusLayout, RecyclerView imageList,
      LinearLayout contentLayout, TextView timeText, AppCompatTextView displayNameText,
      FrameLayout frameLayout, LinearLayout pinLayout) {
    super(bindingComponent, root, 0);
    this.cardRvImage = cardView;
    this.containerLayout = containerLayout;
    this.ivAvatar = avatarImage;
    this.ivLetPin = checkerImage;
    this.lnChecker = statusLayout;
    this.rvMultipleImageItems = imageList;
    this.selfDestructTimeView = contentLayout;
    this.tvDisplayName = timeText;
    this.tvTime = displayNameText;
    this.unsentContainerView = frameLayout;
    this.unsentView = pinLayout;
  }
}
