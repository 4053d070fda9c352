package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.MessageTextView;

/**
 * Holds every view of one message row as public final fields, so the references cannot change
 * after construction.
 */
public abstract class MessageItemBinding2 extends ViewDataBinding {

    public final AppCompatImageView ivFile;

    public final LinearLayout linkPreviewContainerView;

    public final LinearLayout rightLayout;

    public final View lnEmptySpace;

    public final View lnLine;

    public final RelativeLayout rlFile;

    public final RelativeLayout rlFileMulti;

    public final AppCompatTextView tvFileSize;

    public final AppCompatTextView tvFileSizeMulti;

    public final MessageTextView tvMessage;

    public final AppCompatTextView tvNote;

    public final AppCompatTextView tvTitleFile;

    public final AppCompatTextView tvTitleFileMulti;

    /**
     * Argument order must match the field list. Two LinearLayouts, two dividers, two
     * RelativeLayouts and four AppCompatTextViews share types, so a swapped pair still compiles
     * and binds the wrong view.
     */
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
        // Zero local fields: no observable data is tracked here.
        super(_bindingComponent, _root, 0);
        this.ivFile = avatar;
        this.linkPreviewContainerView = leftLayout;
        this.rightLayout = rightLayout;
        this.lnEmptySpace = topDivider;
        this.lnLine = bottomDivider;
        this.rlFile = startContainer;
        this.rlFileMulti = endContainer;
        this.tvFileSize = timeText;
        this.tvFileSizeMulti = nameText;
        this.tvMessage = messageText;
        this.tvNote = statusText;
        this.tvTitleFile = countText;
        this.tvTitleFileMulti = dateText;
    }
}
