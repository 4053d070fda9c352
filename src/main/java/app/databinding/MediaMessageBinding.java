/*
 * Abstract binding for a message layout that holds a card, two constraint containers, an included
 * MessageRowBinding, an avatar image, a checker and a reply container, a media RecyclerView and
 * two text views. Subclasses map the views and pass them in, and the constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class MediaMessageBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ConstraintLayout constraint;

  public final MessageRowBinding msgRow;

  public final AppCompatImageView ivAvatar;

  public final LinearLayout lnChecker;

  public final ConstraintLayout lnContent;

  public final LinearLayout msgReplyContainer;

  public final RecyclerView rvMedia;

  public final TextView tvDisplayName;

  public final AppCompatTextView tvStatus;

  /**
   * Views are assigned by position, and several parameter names differ from their fields:
   * ivLeftPurple becomes ivAvatar, llCheckerDateContainer becomes lnChecker, msgBody becomes
   * lnContent and tvDate becomes tvDisplayName.
   */
  public MediaMessageBinding(Object bindingComponent, View root,
      MaterialCardView cardView, ConstraintLayout constraintLayout,
      MessageRowBinding msgRow, AppCompatImageView ivLeftPurple,
      LinearLayout llCheckerDateContainer, ConstraintLayout msgBody,
      LinearLayout msgReplyContainer, RecyclerView rvMedia,
      TextView tvDate, AppCompatTextView tvStatus) {
    // Reserves one observed local field slot with ViewDataBinding, while the other abstract bases
    // here reserve none.
    super(bindingComponent, root, 1);
    this.cardView = cardView;
    this.constraint = constraintLayout;
    this.msgRow = msgRow;
    this.ivAvatar = ivLeftPurple;
    this.lnChecker = llCheckerDateContainer;
    this.lnContent = msgBody;
    this.msgReplyContainer = msgReplyContainer;
    this.rvMedia = rvMedia;
    this.tvDisplayName = tvDate;
    this.tvStatus = tvStatus;
  }
}
