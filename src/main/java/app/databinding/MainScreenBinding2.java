/*
 * Abstract binding that keeps references to the views of a screen with a GcToolbar, two material
 * cards, a coordinator layout, a frame, five linear layouts, a relative layout, two recycler
 * views, several image views and ten text views. Its one constructor takes the binding component,
 * the root view and 29 view arguments. It stores each view in a public final field in argument
 * order and does nothing else. A subclass must supply the views and implement the binding methods
 * of ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class MainScreenBinding2 extends ViewDataBinding {
    public final AppCompatImageView btnPlay;
    public final AppCompatImageView btnPlayPreview;
    public final MaterialCardView cardViewMulti;
    public final MaterialCardView cardViewSingle;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout contentFrame;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivPreviewLink;
    public final AppCompatImageView ivPreviewMulti;
    public final AppCompatImageView ivPreviewSingle;
    public final LinearLayout lnFile;
    public final LinearLayout secondLayout;
    public final LinearLayout lnImage;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final RelativeLayout relativeLayout;
    public final RecyclerView rvItems;
    public final RecyclerView secondRecycler;
    public final GcToolbar toolbar;
    /**
     * The ten text fields take textOne to textTen in order. textThree and textFive keep their
     * argument names, while the others land under different names; for example, textTen is stored
     * as tvVideoPreview.
     */
    public final AppCompatTextView tvCommentCount;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView textThree;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView textFive;
    public final AppCompatTextView tvLikeCount;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvUrl;
    public final AppCompatTextView tvVideo;
    public final AppCompatTextView tvVideoPreview;

    /**
     * Arguments are matched by position, and several parameter names differ from the field they
     * fill. avatarImage goes to btnPlay, iconImage to btnPlayPreview, leftIcon to ivAvatar,
     * firstLayout to lnFile, textOne to tvCommentCount and textSeven to tvTitle. Callers must
     * follow this order rather than the names.
     */
    public MainScreenBinding2(Object bindingComponent, View view,
                              AppCompatImageView avatarImage, AppCompatImageView iconImage, MaterialCardView firstCard,
                              MaterialCardView secondCard, CoordinatorLayout coordinatorLayout, FrameLayout contentFrame,
                              AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatImageView topIcon,
                              AppCompatImageView bottomIcon, LinearLayout firstLayout, LinearLayout secondLayout,
                              LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout,
                              RelativeLayout relativeLayout, RecyclerView firstRecycler, RecyclerView secondRecycler,
                              GcToolbar toolbar, AppCompatTextView textOne, AppCompatTextView textTwo,
                              AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive,
                              AppCompatTextView textSix, AppCompatTextView textSeven, AppCompatTextView textEight,
                              AppCompatTextView textNine, AppCompatTextView textTen) {
        // Passes 0 observed local fields, so this base tracks no observable data itself.
        super(bindingComponent, view, 0);
        this.btnPlay = avatarImage;
        this.btnPlayPreview = iconImage;
        this.cardViewMulti = firstCard;
        this.cardViewSingle = secondCard;
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = contentFrame;
        this.ivAvatar = leftIcon;
        this.ivPreviewLink = rightIcon;
        this.ivPreviewMulti = topIcon;
        this.ivPreviewSingle = bottomIcon;
        // The five layout arguments fill lnFile, secondLayout, lnImage, fourthLayout and
        // fifthLayout, in that order.
        this.lnFile = firstLayout;
        this.secondLayout = secondLayout;
        this.lnImage = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.relativeLayout = relativeLayout;
        // firstRecycler is stored as rvItems, and secondRecycler keeps its name.
        this.rvItems = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.toolbar = toolbar;
        this.tvCommentCount = textOne;
        this.tvContent = textTwo;
        this.textThree = textThree;
        this.tvDescription = textFour;
        this.textFive = textFive;
        this.tvLikeCount = textSix;
        this.tvTitle = textSeven;
        this.tvUrl = textEight;
        this.tvVideo = textNine;
        this.tvVideoPreview = textTen;
    }

}
