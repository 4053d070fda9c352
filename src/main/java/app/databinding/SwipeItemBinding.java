/*
 * Holds the views of a swipeable row built on SwipeRevealLayout, plus deleteOrInviteLayout, which
 * is a binding object rather than a view. The constructor stores each argument in the field of the
 * same name and asks the base class to track one observable field.
 */
package app.databinding;

import android.view.View;

public abstract class SwipeItemBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout addToFavoriteActionLayout;
    public final android.widget.FrameLayout deleteActionLayout;
    /**
     * Unlike the other fields this is a binding, so its views are reached through the members of
     * LinearTextBinding.
     */
    public final LinearTextBinding deleteOrInviteLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivCallType;
    public final androidx.appcompat.widget.AppCompatImageView ivFavoriteBadge;
    public final androidx.appcompat.widget.AppCompatImageView ivProfile;
    public final android.widget.LinearLayout llMainContent;
    public final android.widget.RelativeLayout rlActionsContent;
    /**
     * SwipeRevealLayout slides its main child aside on a swipe to uncover the child behind it;
     * opening or closing the row goes through this reference.
     */
    public final com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public final androidx.appcompat.widget.AppCompatTextView tvNumberOrMessage;
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    public final androidx.appcompat.widget.AppCompatTextView tvUnreadCount;

    public SwipeItemBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout addToFavoriteActionLayout
        , android.widget.FrameLayout deleteActionLayout, LinearTextBinding deleteOrInviteLayout
        , androidx.appcompat.widget.AppCompatImageView ivCallType
        , androidx.appcompat.widget.AppCompatImageView ivFavoriteBadge
        , androidx.appcompat.widget.AppCompatImageView ivProfile
        , android.widget.LinearLayout llMainContent, android.widget.RelativeLayout rlActionsContent
        , com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvNumberOrMessage
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.appcompat.widget.AppCompatTextView tvUnreadCount) {
        // The 1 sizes the base class's table of observed fields to a single slot; watching a
        // second observable would need a larger count.
        super(_bindingComponent, _root, 1);
        // No argument is null-checked, so a null view stays null in its final field for the life
        // of the binding.
        this.addToFavoriteActionLayout = addToFavoriteActionLayout;
        this.deleteActionLayout = deleteActionLayout;
        this.deleteOrInviteLayout = deleteOrInviteLayout;
        this.ivCallType = ivCallType;
        this.ivFavoriteBadge = ivFavoriteBadge;
        this.ivProfile = ivProfile;
        this.llMainContent = llMainContent;
        this.rlActionsContent = rlActionsContent;
        this.swipeLayout = swipeLayout;
        this.tvName = tvName;
        this.tvNumberOrMessage = tvNumberOrMessage;
        this.tvTime = tvTime;
        this.tvUnreadCount = tvUnreadCount;
    }

}
