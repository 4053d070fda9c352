/*
 * Holds final references to the views of one layout: a card, a constraint layout, two frame
 * layouts, two image views, five linear layouts and three text views, all assigned once in the
 * constructor. It adds no methods to ViewDataBinding beyond keeping these references.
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

import com.google.android.material.card.MaterialCardView;

public abstract class ChatMessageBinding5 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frmImage;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView checkerIcon;
    public final LinearLayout lnChecker;
    public final LinearLayout menuLayout;
    public final LinearLayout sharedLayout;
    public final LinearLayout statusLayout;
    public final TextView tvDisplayName;
    public final AppCompatTextView nameText;
    public final AppCompatTextView bodyText;
    public final FrameLayout unsentContainer;
    public final LinearLayout failedLayout;

    /**
     * Parameter order must match the field order used here: frameLayout goes to frmImage and
     * frameLayout2 to unsentContainer, the first four LinearLayout parameters fill lnChecker
     * through statusLayout, and linearLayout5, passed last, fills failedLayout, so a mixed-up call
     * site still compiles.
     */
    public ChatMessageBinding5(Object obj, View view, MaterialCardView materialCardView, ConstraintLayout constraintLayout, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, FrameLayout frameLayout2, LinearLayout linearLayout5) {
        // No local field slots are reserved, so nothing here is observed for changes.
        super(obj, view, 0);
        this.cardView = materialCardView;
        this.rootLayout = constraintLayout;
        this.frmImage = frameLayout;
        this.ivAvatar = appCompatImageView;
        this.checkerIcon = appCompatImageView2;
        this.lnChecker = linearLayout;
        this.menuLayout = linearLayout2;
        this.sharedLayout = linearLayout3;
        this.statusLayout = linearLayout4;
        this.tvDisplayName = textView;
        this.nameText = appCompatTextView;
        this.bodyText = appCompatTextView2;
        this.unsentContainer = frameLayout2;
        this.failedLayout = linearLayout5;
    }
}
