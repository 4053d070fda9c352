package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.MessageTextView;

/**
 * Holds the views of a text message row. No field is observed.
 */
public abstract class TextMessageBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final MessageTextView messageText;
    public final AppCompatTextView timeText;

    /**
     * Arguments are positional. The two ConstraintLayouts and the two LinearLayouts are
     * interchangeable to the compiler, so argument order alone decides which field gets which
     * view.
     */
    public TextMessageBinding2(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, MessageTextView messageTextView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.messageText = messageTextView;
        this.timeText = appCompatTextView;
    }
}
