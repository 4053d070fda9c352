/*
 * Holds the views of a message row: an avatar, left and right layouts, start and end containers,
 * top and bottom dividers, and text views for time, name, message body, status, count and date.
 * The constructor only stores the thirteen views a subclass passes in and watches no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.MessageTextView;

public abstract class MessageItemBinding2 extends ViewDataBinding {

    public final AppCompatImageView avatar;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    /**
     * Both dividers are plain Views, so only generic View calls such as setVisibility apply to
     * them.
     */
    public final View topDivider;

    public final View bottomDivider;

    public final RelativeLayout startContainer;

    public final RelativeLayout endContainer;

    public final AppCompatTextView timeText;

    public final AppCompatTextView nameText;

    /**
     * The message body is a MessageTextView rather than an AppCompatTextView like the other text
     * fields.
     */
    public final MessageTextView messageText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView countText;

    public final AppCompatTextView dateText;

    public MessageItemBinding2(Object _bindingComponent, View _root,
            AppCompatImageView avatar,
            LinearLayout leftLayout,
            LinearLayout rightLayout,
            View topDivider,
            View bottomDivider,
            RelativeLayout startContainer,
            RelativeLayout endContainer,
            AppCompatTextView timeText,
            AppCompatTextView nameText,
            MessageTextView messageText,
            AppCompatTextView statusText,
            AppCompatTextView countText,
            AppCompatTextView dateText) {
        // A local field count of 0, so no change in this row is observed.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.startContainer = startContainer;
        this.endContainer = endContainer;
        this.timeText = timeText;
        this.nameText = nameText;
        this.messageText = messageText;
        this.statusText = statusText;
        this.countText = countText;
        this.dateText = dateText;
    }
}
