/*
 * Holds typed references to the views of a chat row built around a MessageTextView, so binding
 * code can set them directly. Nothing observable is tracked.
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

public abstract class ChatTextItemBinding extends ViewDataBinding {
    public final AppCompatImageView ivAvatar;
    public final LinearLayout linkPreviewContainerView;
    public final LinearLayout lnChecker;
    public final ConstraintLayout lnContent;
    public final LinearLayout timeLayout;
    public final TextView tvDisplayName;
    public final AppCompatTextView nameText;
    public final AppCompatTextView tvViewAll;
    public final LinearLayout statusLayout;
    public final MessageTextView tvMessage;
    public final FrameLayout replyContainerView;

    /**
     * Arguments map by position within each type. The first ConstraintLayout is rootLayout and the
     * second lnContent. The four LinearLayouts become linkPreviewContainerView, lnChecker,
     * statusLayout and timeLayout, and the two AppCompatTextViews become nameText and tvViewAll.
     */
    public ChatTextItemBinding(Object object, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout2, LinearLayout linearLayout3, FrameLayout frameLayout, LinearLayout linearLayout4, TextView textView, MessageTextView messageTextView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(object, view, 0);
        this.ivAvatar = appCompatImageView;
        this.linkPreviewContainerView = linearLayout;
        this.lnChecker = linearLayout2;
        this.lnContent = constraintLayout2;
        this.statusLayout = linearLayout3;
        this.replyContainerView = frameLayout;
        this.timeLayout = linearLayout4;
        this.tvDisplayName = textView;
        this.tvMessage = messageTextView;
        this.nameText = appCompatTextView;
        this.tvViewAll = appCompatTextView2;
        this.rootLayout = constraintLayout;
    }

    /**
     * This field is declared after the constructor, but as a final field it must still be assigned
     * there, which the last constructor statement does.
     */
    public final ConstraintLayout rootLayout;
}
