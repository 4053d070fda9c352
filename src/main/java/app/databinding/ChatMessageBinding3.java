/*
 * Abstract data-binding holder for a chat message layout. It has twelve public final fields,
 * eleven views and one nested MessageTextBinding3, all filled once from constructor arguments so
 * subclasses and callers can reach them without lookups.
 */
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
    public final AppCompatImageView avatarImage;
    public final MaterialCardView cardView;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView dateText;
    public final FrameLayout progressFrame;
    public final AppCompatTextView senderText;
    /**
     * Unlike the other fields, this holds a MessageTextBinding3 instance rather than a View.
     */
    public final MessageTextBinding3 replyPreview;
    public final LinearLayout menuLayout;
    public final ImageView statusIcon;
    public final LinearLayout statusLayout;
    public final TextView timeText;
    public ChatMessageBinding3(Object _bindingComponent, View _root, MaterialCardView cardView,
                                   ConstraintLayout bodyLayout, ConstraintLayout contentLayout,
                                   MessageTextBinding3 replyPreview, ImageView statusIcon,
                                   AppCompatImageView avatarImage, LinearLayout menuLayout,
                                   LinearLayout statusLayout, FrameLayout progressFrame, TextView timeText,
                                   AppCompatTextView dateText, AppCompatTextView senderText) {
        // The 1 reserves one observable local field in ViewDataBinding, where AvatarTextBinding
        // and the similar holders pass 0.
        super(_bindingComponent, _root, 1);
        // Parameters arrive in a different order from the fields, and each is assigned by name.
        // Swapping arguments of the same type at a call site still compiles, for example
        // bodyLayout and contentLayout, both ConstraintLayout, or dateText and senderText.
        this.avatarImage = avatarImage;
        this.cardView = cardView;
        this.bodyLayout = bodyLayout;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.progressFrame = progressFrame;
        this.senderText = senderText;
        this.replyPreview = replyPreview;
        this.menuLayout = menuLayout;
        this.statusIcon = statusIcon;
        this.statusLayout = statusLayout;
        this.timeText = timeText;
    }
}
