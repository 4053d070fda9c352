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

/**
 * Holds a toolbar, two cards, two lists, five linear layouts and ten text views; each field is
 * final and set once.
 */
public abstract class MainScreenBinding2 extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView iconImage;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout contentFrame;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView topIcon;
    public final AppCompatImageView bottomIcon;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final RelativeLayout relativeLayout;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final GcToolbar toolbar;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textSeven;
    public final AppCompatTextView textEight;
    public final AppCompatTextView textNine;
    public final AppCompatTextView textTen;

    /**
     * Twenty-nine views are taken positionally and stored in the same order. Many neighbors share
     * a type, so swapping two AppCompatImageView or AppCompatTextView arguments still compiles but
     * fills the wrong field.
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
        super(bindingComponent, view, 0);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = contentFrame;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.relativeLayout = relativeLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
    }

}
