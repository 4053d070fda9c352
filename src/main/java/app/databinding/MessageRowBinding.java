/*
 * Holds the views of a message row: an avatar, name, date, message content view, expiry and time
 * texts, two dividers, and body, button, number and status containers. The constructor stores them
 * and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageRowBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatImageView avatar;
    public final android.widget.LinearLayout body;
    public final android.widget.LinearLayout buttons;
    public final gochat.thai.app.presentation.customview.MessageTextView content;
    public final androidx.appcompat.widget.AppCompatTextView date;
    public final android.view.View divider;
    public final android.view.View divider2;
    public final androidx.appcompat.widget.AppCompatTextView expireTime;
    public final androidx.appcompat.widget.AppCompatTextView layout;
    public final androidx.appcompat.widget.AppCompatTextView name;
    public final android.widget.RelativeLayout numberLayout;
    public final android.widget.RelativeLayout statusLayout;
    public final androidx.appcompat.widget.AppCompatTextView time;

    /**
     * The order differs from the field list: name, date, content, expireTime, time and layout come
     * last. Five of those are AppCompatTextView, so a position error compiles without warning.
     */
    public MessageRowBinding(Object bindingComponent, View root
        , androidx.appcompat.widget.AppCompatImageView avatar
        , android.widget.LinearLayout body
        , android.widget.LinearLayout buttons
        , android.view.View divider
        , android.view.View divider2
        , android.widget.RelativeLayout numberLayout
        , android.widget.RelativeLayout statusLayout
        , androidx.appcompat.widget.AppCompatTextView name
        , androidx.appcompat.widget.AppCompatTextView date
        , gochat.thai.app.presentation.customview.MessageTextView content
        , androidx.appcompat.widget.AppCompatTextView expireTime
        , androidx.appcompat.widget.AppCompatTextView time
        , androidx.appcompat.widget.AppCompatTextView layout
        ) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.body = body;
        this.buttons = buttons;
        this.content = content;
        this.date = date;
        this.divider = divider;
        this.divider2 = divider2;
        this.expireTime = expireTime;
        // The field named layout holds an AppCompatTextView, not a container.
        this.layout = layout;
        this.name = name;
        this.numberLayout = numberLayout;
        this.statusLayout = statusLayout;
        this.time = time;
    }
}
