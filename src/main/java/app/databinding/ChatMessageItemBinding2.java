package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.MessageTextView;
import gochat.thai.app.utils.CircleProgressBar;

/**
 * Abstract binding for a chat message row. Every view field is final and set once in the
 * constructor, so a reference never changes for the binding's life.
 */
public abstract class ChatMessageItemBinding2 extends ViewDataBinding {
    public final ConstraintLayout bubbleLayout;
    public final AppCompatImageView checkerImage;
    public final LinearLayout checkerLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerLayout;
    public final AppCompatTextView nameText;
    public final AppCompatImageView pinImage;
    public final CircleProgressBar progressBar;
    public final AppCompatTextView replyContentText;
    public final AppCompatTextView replyNameText;
    public final AppCompatImageView statusImage;
    public final LinearLayout statusLayout;
    public final ConstraintLayout textLayout;
    public final TextView timeText;
    public final FrameLayout mediaFrame;
    public final MessageTextView messageText;

    /**
     * Arguments are positional and several share a type. The first ConstraintLayout becomes
     * contentLayout and the second becomes bubbleLayout. The three image views map to checker,
     * status and pin in that order. Swapping two same-typed arguments still compiles but wires the
     * wrong view.
     */
    public ChatMessageItemBinding2(Object object, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CircleProgressBar circleProgressBar, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, ConstraintLayout constraintLayout3, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, AppCompatTextView appCompatTextView, MessageTextView messageTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // The 0 is the local field count passed to ViewDataBinding, so this binding observes no
        // fields.
        super(object, view, 0);
        this.bubbleLayout = constraintLayout2;
        this.progressBar = circleProgressBar;
        this.mediaFrame = frameLayout;
        this.checkerImage = appCompatImageView;
        this.statusImage = appCompatImageView2;
        this.pinImage = appCompatImageView3;
        this.statusLayout = linearLayout;
        this.textLayout = constraintLayout3;
        this.checkerLayout = linearLayout2;
        this.footerLayout = linearLayout3;
        this.timeText = textView;
        this.nameText = appCompatTextView;
        this.messageText = messageTextView;
        this.replyNameText = appCompatTextView2;
        this.replyContentText = appCompatTextView3;
        this.contentLayout = constraintLayout;
    }
}
