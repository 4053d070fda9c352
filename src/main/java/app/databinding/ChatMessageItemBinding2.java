/*
 * Holds typed references to the views of a chat row that shows a downloadable file, so code that
 * binds a message can set text, icons and download progress directly. Every view comes from the
 * constructor and is set once, and nothing here tracks observable data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.MessageTextView;
import gochat.thai.app.utils.CircleProgressBar;

public abstract class ChatMessageItemBinding2 extends ViewDataBinding {
    public final ConstraintLayout constraint;
    public final AppCompatImageView ivAvatar;
    public final LinearLayout lnContentBody;
    public final ConstraintLayout conHoldDownload;
    public final LinearLayout selfDestructTimeView;
    public final AppCompatTextView tvFileExp;
    public final AppCompatImageView ivFileType;
    public final CircleProgressBar customProgressBarDownload;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvFileSize;
    public final AppCompatImageView ivDownload;
    public final LinearLayout lnChecker;
    public final ConstraintLayout lnContent;
    public final TextView tvDisplayName;
    public final FrameLayout frmCancelDownload;
    public final MessageTextView tvFileName;

    /**
     * Arguments map by position within each type, not by field order. The first ConstraintLayout
     * becomes conHoldDownload, the second constraint and the third lnContent. The three image
     * views go to ivAvatar, ivDownload and ivFileType, the three LinearLayouts to lnChecker,
     * lnContentBody and selfDestructTimeView, and the three AppCompatTextViews to tvFileExp,
     * tvFileSize and tvTime. A caller that swaps two arguments of the same type therefore gets no
     * compile error, only a wrong field.
     */
    public ChatMessageItemBinding2(Object object, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CircleProgressBar circleProgressBar, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, ConstraintLayout constraintLayout3, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, AppCompatTextView appCompatTextView, MessageTextView messageTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(object, view, 0);
        this.constraint = constraintLayout2;
        this.customProgressBarDownload = circleProgressBar;
        this.frmCancelDownload = frameLayout;
        this.ivAvatar = appCompatImageView;
        this.ivDownload = appCompatImageView2;
        this.ivFileType = appCompatImageView3;
        this.lnChecker = linearLayout;
        this.lnContent = constraintLayout3;
        this.lnContentBody = linearLayout2;
        this.selfDestructTimeView = linearLayout3;
        this.tvDisplayName = textView;
        this.tvFileExp = appCompatTextView;
        this.tvFileName = messageTextView;
        this.tvFileSize = appCompatTextView2;
        this.tvTime = appCompatTextView3;
        this.conHoldDownload = constraintLayout;
    }
}
