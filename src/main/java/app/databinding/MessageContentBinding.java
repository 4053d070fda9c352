/*
 * Abstract base that holds the views of a message content layout for subclasses, which pass them
 * in already looked up. It registers no observable fields, so it only stores references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.MessageTextView;

public abstract class MessageContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivAvatar;
    public final ConstraintLayout lnContent;
    public final LinearLayout linkLayout;
    public final LinearLayout tapLayout;
    public final TextView tvDisplayName;
    public final MessageTextView tvMessage;
    public final AppCompatTextView timeView;

    public MessageContentBinding(Object component, View root,
                                 ConstraintLayout rootLayout,
                                 AppCompatImageView iconView,
                                 ConstraintLayout contentLayout,
                                 LinearLayout linkLayout,
                                 LinearLayout tapLayout,
                                 TextView titleView,
                                 MessageTextView messageText,
                                 AppCompatTextView timeView) {
        // The third argument, 0, is the number of observable local fields the base class tracks;
        // with none, no field-change listeners are created.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        // Parameter and field names differ here and below (iconView goes to ivAvatar,
        // contentLayout to lnContent, titleView to tvDisplayName), so callers must match arguments
        // by position, not by name.
        this.ivAvatar = iconView;
        this.lnContent = contentLayout;
        this.linkLayout = linkLayout;
        this.tapLayout = tapLayout;
        this.tvDisplayName = titleView;
        this.tvMessage = messageText;
        this.timeView = timeView;
    }
}
