package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one message row's views as public final fields, each set once by the constructor.
 */
public abstract class MessageRowBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatImageView ivFile;
    public final android.widget.LinearLayout linkPreviewContainerView;
    public final android.widget.LinearLayout buttons;
    public final gochat.thai.app.presentation.customview.MessageTextView tvMessage;
    public final androidx.appcompat.widget.AppCompatTextView tvFileSizeMulti;
    public final android.view.View lnEmptySpace;
    public final android.view.View lnLine;
    public final androidx.appcompat.widget.AppCompatTextView tvNote;
    public final androidx.appcompat.widget.AppCompatTextView tvTitleFileMulti;
    public final androidx.appcompat.widget.AppCompatTextView tvFileSize;
    public final android.widget.RelativeLayout rlFile;
    public final android.widget.RelativeLayout rlFileMulti;
    public final androidx.appcompat.widget.AppCompatTextView tvTitleFile;

    /**
     * Five parameters are AppCompatTextView: name, date, expireTime, time and layout. Swapping any
     * two compiles silently. The field named layout holds a text view, not a container.
     * divider/divider2, body/buttons and numberLayout/statusLayout are same-type pairs too.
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
        // 0: no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.ivFile = avatar;
        this.linkPreviewContainerView = body;
        this.buttons = buttons;
        this.tvMessage = content;
        this.tvFileSizeMulti = date;
        this.lnEmptySpace = divider;
        this.lnLine = divider2;
        this.tvNote = expireTime;
        this.tvTitleFileMulti = layout;
        this.tvFileSize = name;
        this.rlFile = numberLayout;
        this.rlFileMulti = statusLayout;
        this.tvTitleFile = time;
    }
}
