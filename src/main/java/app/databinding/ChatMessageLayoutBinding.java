package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one final reference per view of the chat message layout. Subclasses pass every view in
 * already looked up, so this class does no lookup itself, and no field can be reassigned after
 * construction.
 */
public abstract class ChatMessageLayoutBinding extends ViewDataBinding
{
    public final LinearLayout clReplyView;
    public final ConstraintLayout constraintLayoutContent;
    public final FrameLayout frmSticker;
    public final ImageView ivAvatar;
    public final ImageView ivReplyTo;
    public final AppCompatImageView ivSticker;
    public final LinearLayout lnChecker;
    public final ConstraintLayout lnContentBody;
    public final FrameLayout replyContainerView;
    public final LinearLayout selfDestructTimeView;
    public final TextView tvDisplayName;
    public final AppCompatTextView tvTime;

    public ChatMessageLayoutBinding(Object obj, View view,
            LinearLayout linearLayoutContainer,
            ConstraintLayout constraintLayoutContent,
            FrameLayout frameLayoutOverlay,
            ImageView imageViewPrimary,
            ImageView imageViewSecondary,
            AppCompatImageView imageViewBadge,
            LinearLayout linearLayoutFooter,
            ConstraintLayout constraintLayoutRoot,
            FrameLayout frameLayoutBody,
            LinearLayout linearLayoutActions,
            TextView textViewTitle,
            AppCompatTextView textViewSubtitle)
    {
        // A count of 0 means the base class tracks no observable fields here, so these views are
        // never refreshed through field change callbacks.
        super(obj, view, 0);
        this.clReplyView = linearLayoutContainer;
        this.constraintLayoutContent = constraintLayoutContent;
        this.frmSticker = frameLayoutOverlay;
        this.ivAvatar = imageViewPrimary;
        this.ivReplyTo = imageViewSecondary;
        this.ivSticker = imageViewBadge;
        this.lnChecker = linearLayoutFooter;
        this.lnContentBody = constraintLayoutRoot;
        this.replyContainerView = frameLayoutBody;
        this.selfDestructTimeView = linearLayoutActions;
        this.tvDisplayName = textViewTitle;
        this.tvTime = textViewSubtitle;
    }
}
