/*
 * Abstract data-binding base for a text message bubble. It keeps the ConstraintLayout root, the
 * MessageTextView that shows the message and the time label, and only stores these three views
 * without declaring observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.MessageTextView;

public abstract class MessageTextBinding3 extends ViewDataBinding {

    public final ConstraintLayout root;
    public final MessageTextView messageText;
    public final AppCompatTextView timeText;
    public MessageTextBinding3(Object bindingComponent, View view, ConstraintLayout root, MessageTextView messageText, AppCompatTextView timeText) {
        super(bindingComponent, view, 0);
        this.root = root;
        this.messageText = messageText;
        this.timeText = timeText;
    }

}
