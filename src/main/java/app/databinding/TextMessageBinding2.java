/*
 * Holds final references to two constraint layouts, two linear layouts, a MessageTextView and an
 * AppCompatTextView, all set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.MessageTextView;

public abstract class TextMessageBinding2 extends ViewDataBinding {
    public final ConstraintLayout constraint;
    public final ConstraintLayout lnContent;
    public final LinearLayout lnContentBody;
    public final LinearLayout selfDestructTimeView;
    public final MessageTextView tvMessage;
    public final AppCompatTextView tvTime;

    /**
     * Same-typed parameters go by position: constraintLayout to constraint, constraintLayout2 to
     * lnContent, linearLayout to lnContentBody and linearLayout2 to selfDestructTimeView.
     */
    public TextMessageBinding2(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, MessageTextView messageTextView, AppCompatTextView appCompatTextView) {
        // No local field slots are reserved.
        super(obj, view, 0);
        this.constraint = constraintLayout;
        this.lnContent = constraintLayout2;
        this.lnContentBody = linearLayout;
        this.selfDestructTimeView = linearLayout2;
        this.tvMessage = messageTextView;
        this.tvTime = appCompatTextView;
    }
}
