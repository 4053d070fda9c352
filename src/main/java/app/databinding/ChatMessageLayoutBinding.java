/*
 * Holds the views of a chat message layout as final fields set once in the constructor. These are
 * the container, content and root constraint layouts, the overlay and reply frames, the primary,
 * secondary and badge images, the checker and actions rows, and the title and subtitle text. The
 * constructor takes the twelve views positionally after the component and root view.
 */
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

public abstract class ChatMessageLayoutBinding extends ViewDataBinding
{
    public final LinearLayout linearLayoutContainer;
    public final ConstraintLayout constraintLayoutContent;
    public final FrameLayout frameLayoutOverlay;
    public final ImageView imageViewPrimary;
    public final ImageView imageViewSecondary;
    public final AppCompatImageView imageViewBadge;
    public final LinearLayout lnChecker;
    public final ConstraintLayout constraintLayoutRoot;
    public final FrameLayout replyContainerView;
    public final LinearLayout linearLayoutActions;
    public final TextView textViewTitle;
    public final AppCompatTextView textViewSubtitle;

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
        // Zero tells the base class this binding tracks no observable fields.
        super(obj, view, 0);
        this.linearLayoutContainer = linearLayoutContainer;
        this.constraintLayoutContent = constraintLayoutContent;
        this.frameLayoutOverlay = frameLayoutOverlay;
        this.imageViewPrimary = imageViewPrimary;
        this.imageViewSecondary = imageViewSecondary;
        this.imageViewBadge = imageViewBadge;
        // The footer argument is stored as lnChecker, so the seventh view passed must be the
        // checker row.
        this.lnChecker = linearLayoutFooter;
        this.constraintLayoutRoot = constraintLayoutRoot;
        // The body frame argument, the ninth view passed, fills replyContainerView.
        this.replyContainerView = frameLayoutBody;
        this.linearLayoutActions = linearLayoutActions;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
    }
}
