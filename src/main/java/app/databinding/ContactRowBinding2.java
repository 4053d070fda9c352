/*
 * Keeps final references to the views of a contact row. A subclass stores them through the
 * constructor, and no binding logic is added beyond ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContactRowBinding2 extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final ConstraintLayout nameLayout;

    public final FrameLayout avatarFrame;

    public final ImageView badgeView;

    public final AppCompatImageView checkerIcon;

    public final LinearLayout lnChecker;

    public final ConstraintLayout contactLayout;

    public final LinearLayout numberLayout;

    public final FrameLayout replyContainerView;

    public final LinearLayout actionLayout;

    public final AppCompatTextView statusText;

    public ContactRowBinding2(Object _bindingComponent, View _root
        , LinearLayout rootLayout
        , ConstraintLayout nameLayout
        , FrameLayout avatarFrame
        , ImageView badgeView
        , AppCompatImageView checkerIcon
        , LinearLayout infoLayout
        , ConstraintLayout contactLayout
        , LinearLayout numberLayout
        , FrameLayout iconFrame
        , LinearLayout actionLayout
        , AppCompatTextView statusText
    ) {
        // Declares 0 observable local fields, so ViewDataBinding registers no change listeners for
        // this binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.nameLayout = nameLayout;
        this.avatarFrame = avatarFrame;
        this.badgeView = badgeView;
        this.checkerIcon = checkerIcon;
        // Fields are assigned by position, so the parameter infoLayout becomes lnChecker. Callers
        // must follow the parameter order rather than the names.
        this.lnChecker = infoLayout;
        this.contactLayout = contactLayout;
        this.numberLayout = numberLayout;
        // In the same way, the parameter iconFrame is stored as replyContainerView.
        this.replyContainerView = iconFrame;
        this.actionLayout = actionLayout;
        this.statusText = statusText;
    }

}
