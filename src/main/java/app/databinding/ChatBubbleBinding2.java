package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.MessageTextView;
import gochat.thai.app.utils.CircleProgressBar;

/**
 * View holder for a chat bubble. All fields are final and are filled only by the constructor.
 */
public abstract class ChatBubbleBinding2 extends ViewDataBinding {

    public final AppCompatImageView avatarView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout statusLayout;

    public final CircleProgressBar uploadProgress;

    public final CircleProgressBar downloadProgress;

    public final FrameLayout thumbFrame;

    public final FrameLayout mediaFrame;

    public final AppCompatImageView statusIcon;

    public final AppCompatImageView lockIcon;

    public final LinearLayout footerLayout;

    public final ConstraintLayout bodyLayout;

    public final LinearLayout replyLayout;

    public final LinearLayout timeLayout;

    public final LinearLayout reactionLayout;

    public final AppCompatTextView senderNameText;

    public final MessageTextView messageText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView editedText;

    /**
     * Parameters match by position, not by name. Several share a type: four AppCompatTextView,
     * four AppCompatImageView, four LinearLayout, three ConstraintLayout, two FrameLayout and two
     * CircleProgressBar. Passing two of the same type in swapped order still compiles and binds
     * the wrong views.
     */
    public ChatBubbleBinding2(Object _bindingComponent, View _root
        , AppCompatImageView avatarView
        , ConstraintLayout contentLayout
        , ConstraintLayout statusLayout
        , CircleProgressBar uploadProgress
        , CircleProgressBar downloadProgress
        , FrameLayout thumbFrame
        , FrameLayout mediaFrame
        , AppCompatImageView statusIcon
        , AppCompatImageView lockIcon
        , AppCompatImageView starIcon
        , LinearLayout footerLayout
        , ConstraintLayout bodyLayout
        , LinearLayout replyLayout
        , LinearLayout timeLayout
        , LinearLayout reactionLayout
        , AppCompatTextView senderNameText
        , MessageTextView messageText
        , AppCompatTextView timeText
        , AppCompatTextView statusText
        , AppCompatTextView editedText
    ) {
        // No observed local fields are reserved.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.statusLayout = statusLayout;
        this.uploadProgress = uploadProgress;
        this.downloadProgress = downloadProgress;
        this.thumbFrame = thumbFrame;
        this.mediaFrame = mediaFrame;
        this.statusIcon = statusIcon;
        this.lockIcon = lockIcon;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.replyLayout = replyLayout;
        this.timeLayout = timeLayout;
        this.reactionLayout = reactionLayout;
        this.senderNameText = senderNameText;
        this.messageText = messageText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.editedText = editedText;
    }

}
