/*
 * Abstract base that holds a chat row's views as final fields, which subclasses fill and callers
 * read directly. Every field is set once in the constructor. Most fields come from arguments,
 * while btnStatus is looked up by id from the root.
 */
package app.databinding;

import com.snocko.goochat.R;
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

public abstract class ChatItemBinding extends ViewDataBinding {
  /** The row's btnStatus (found in the layout by id). */
  public final View btnStatus;

  public final MaterialCardView cardView;

  public final ConstraintLayout containerLayout;

  public final AppCompatImageView ivAvatar;

  public final AppCompatImageView checkerImage;

  public final LinearLayout lnChecker;

  public final RecyclerView imageList;

  public final LinearLayout contentLayout;

  public final TextView tvDisplayName;

  public final AppCompatTextView displayNameText;

  public final FrameLayout frameLayout;

  public final LinearLayout pinLayout;

  public ChatItemBinding(Object bindingComponent, View root,
      MaterialCardView cardView, ConstraintLayout containerLayout, AppCompatImageView avatarImage,
      AppCompatImageView checkerImage, LinearLayout statusLayout, RecyclerView imageList,
      LinearLayout contentLayout, TextView timeText, AppCompatTextView displayNameText,
      FrameLayout frameLayout, LinearLayout pinLayout) {
    // Passes 0 as the count of observed local fields, so this base sets up no field observers.
    super(bindingComponent, root, 0);
    // findViewById returns null when the root has no R.id.btn_status, so btnStatus may be null.
    this.btnStatus = root.findViewById(R.id.btn_status);
    // Arguments are stored by position, whatever the parameters are called. For example, timeText
    // ends up in tvDisplayName and statusLayout in lnChecker.
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.ivAvatar = avatarImage;
    this.checkerImage = checkerImage;
    this.lnChecker = statusLayout;
    this.imageList = imageList;
    this.contentLayout = contentLayout;
    this.tvDisplayName = timeText;
    this.displayNameText = displayNameText;
    this.frameLayout = frameLayout;
    this.pinLayout = pinLayout;
  }
}
