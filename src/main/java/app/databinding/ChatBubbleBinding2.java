/*
 * Holds fixed references to the views of one chat bubble layout, so callers reach each view as a
 * typed field instead of looking it up by id. A subclass supplies the views through the
 * constructor, and the constructor only stores them. Every field is final, so the set of views is
 * fixed for the life of the binding. All rebinding behaviour comes from ViewDataBinding and from
 * whatever class extends this one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.MessageTextView;
import gochat.thai.app.utils.CircleProgressBar;

public abstract class ChatBubbleBinding2 extends ViewDataBinding {

    public final AppCompatImageView avatarView;

    public final ConstraintLayout conHoldDownload;

    public final ConstraintLayout constraint;

    public final CircleProgressBar customProgressBar;

    public final CircleProgressBar customProgressBarDownload;

    public final FrameLayout frmCancelDownload;

    public final FrameLayout mediaFrame;

    public final AppCompatImageView ivDownload;

    public final AppCompatImageView ivFileType;

    public final LinearLayout lnChecker;

    public final ConstraintLayout lnContent;

    public final LinearLayout replyLayout;

    public final LinearLayout timeLayout;

    public final LinearLayout reactionLayout;

    public final AppCompatTextView tvFileExp;

    public final MessageTextView tvFileName;

    public final AppCompatTextView tvFileSize;

    public final AppCompatTextView statusText;

    public final AppCompatTextView tvTime;

    public ChatBubbleBinding2(Object _bindingComponent, View _root
        , AppCompatImageView avatarView
        , ConstraintLayout contentLayout
        , ConstraintLayout statusLayout
        , CircleProgressBar uploadProgress
        , CircleProgressBar downloadProgress
        , FrameLayout thumbFrame
        , FrameLayout mediaFrame
        , AppCompatImageView statusIcon
        , AppCompatImageView lockIcon
        , AppCompatImageView starIcon
        , LinearLayout footerLayout
        , ConstraintLayout bodyLayout
        , LinearLayout replyLayout
        , LinearLayout timeLayout
        , LinearLayout reactionLayout
        , AppCompatTextView senderNameText
        , MessageTextView messageText
        , AppCompatTextView timeText
        , AppCompatTextView statusText
        , AppCompatTextView editedText
    ) {
        // Passes 0 as the count of observable local fields, so no field of this binding registers
        // a change listener with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        // Fields are filled by position, and several parameter names differ from the field they
        // land in. For example, contentLayout becomes conHoldDownload and statusLayout becomes
        // constraint, so a caller must follow the parameter order, not the names.
        this.conHoldDownload = contentLayout;
        this.constraint = statusLayout;
        this.customProgressBar = uploadProgress;
        this.customProgressBarDownload = downloadProgress;
        this.frmCancelDownload = thumbFrame;
        this.mediaFrame = mediaFrame;
        // Likewise statusIcon is kept as ivDownload, lockIcon as ivFileType and footerLayout as
        // lnChecker.
        this.ivDownload = statusIcon;
        this.ivFileType = lockIcon;
        this.lnChecker = footerLayout;
        this.lnContent = bodyLayout;
        this.replyLayout = replyLayout;
        this.timeLayout = timeLayout;
        this.reactionLayout = reactionLayout;
        // senderNameText is stored as tvFileExp, messageText as tvFileName, timeText as
        // tvFileSize, and editedText as tvTime.
        this.tvFileExp = senderNameText;
        this.tvFileName = messageText;
        this.tvFileSize = timeText;
        this.statusText = statusText;
        this.tvTime = editedText;
    }

}
