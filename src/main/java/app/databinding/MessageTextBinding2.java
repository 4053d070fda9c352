/*
 * Holds the constraint root, a custom message text view and a time text view of a text message
 * layout as final fields. No observable fields are registered, and the binding itself never
 * updates these views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageTextBinding2 extends ViewDataBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final gochat.thai.app.presentation.customview.MessageTextView messageText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    public MessageTextBinding2(Object bindingComponent, View root
                , androidx.constraintlayout.widget.ConstraintLayout rootLayout
                , gochat.thai.app.presentation.customview.MessageTextView messageText
                , androidx.appcompat.widget.AppCompatTextView timeText
    ) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.timeText = timeText;
    }


}
