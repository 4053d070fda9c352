package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ChatMessageBinding3 extends ViewDataBinding {
    public final AppCompatImageView ivImage;
    public final MaterialCardView cardRvImage;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout constraintContent;
    public final AppCompatTextView tvMediaTime;
    public final FrameLayout lnVideoGradient;
    public final AppCompatTextView tvTime;
    /**
     * Holds a nested binding rather than a plain view.
     */
    public final MessageTextBinding3 replyPreview;
    public final LinearLayout lnChecker;
    public final ImageView ivAvatar;
    public final LinearLayout lnPlaceholderImage;
    public final TextView tvDisplayName;
    /**
     * Parameter order differs from field order. Several arguments share types with their
     * neighbours, such as dateText and senderText, so callers must keep exactly this sequence.
     */
    public ChatMessageBinding3(Object _bindingComponent, View _root, MaterialCardView cardView,
                                   ConstraintLayout bodyLayout, ConstraintLayout contentLayout,
                                   MessageTextBinding3 replyPreview, ImageView statusIcon,
                                   AppCompatImageView avatarImage, LinearLayout menuLayout,
                                   LinearLayout statusLayout, FrameLayout progressFrame, TextView timeText,
                                   AppCompatTextView dateText, AppCompatTextView senderText) {
        // Passes 1 as the local field count where the sibling bindings pass 0, which reserves one
        // tracked field slot.
        super(_bindingComponent, _root, 1);
        this.ivImage = avatarImage;
        this.cardRvImage = cardView;
        this.bodyLayout = bodyLayout;
        this.constraintContent = contentLayout;
        this.tvMediaTime = dateText;
        this.lnVideoGradient = progressFrame;
        this.tvTime = senderText;
        this.replyPreview = replyPreview;
        this.lnChecker = menuLayout;
        this.ivAvatar = statusIcon;
        this.lnPlaceholderImage = statusLayout;
        this.tvDisplayName = timeText;
    }
}
