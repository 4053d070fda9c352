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

/**
 * Abstract binding for a text chat row. rootLayout is declared below the constructor but is still
 * final and is assigned there once.
 */
public abstract class ChatTextItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayout timeLayout;
    public final TextView timeText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView senderText;
    public final LinearLayout statusLayout;
    public final MessageTextView messageText;
    public final FrameLayout mediaFrame;

    /**
     * Positional wiring: the first ConstraintLayout is the root and the second is contentLayout.
     * The four LinearLayouts map to top, bottom, status and time in that order, so reordering
     * same-typed arguments silently miswires views.
     */
    public ChatTextItemBinding(Object object, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout2, LinearLayout linearLayout3, FrameLayout frameLayout, LinearLayout linearLayout4, TextView textView, MessageTextView messageTextView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(object, view, 0);
        this.imageView = appCompatImageView;
        this.topLayout = linearLayout;
        this.bottomLayout = linearLayout2;
        this.contentLayout = constraintLayout2;
        this.statusLayout = linearLayout3;
        this.mediaFrame = frameLayout;
        this.timeLayout = linearLayout4;
        this.timeText = textView;
        this.messageText = messageTextView;
        this.nameText = appCompatTextView;
        this.senderText = appCompatTextView2;
        // A final field must be assigned exactly once on every constructor path, wherever it is
        // declared.
        this.rootLayout = constraintLayout;
    }

    public final ConstraintLayout rootLayout;
}
