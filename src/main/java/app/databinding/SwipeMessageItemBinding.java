/*
 * Holds typed references to a row built on SwipeRevealLayout, with a circular progress bar, a
 * cancel frame and an included LinearTextBinding, for list code to set up directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import gochat.thai.app.utils.CircleProgressBar;

/**
 * Abstract binding for a swipeable message row that holds an included LinearTextBinding and
 * five action layouts.
 */
public abstract class SwipeMessageItemBinding extends ViewDataBinding {
    public final FrameLayout frmCancelDownload;
    public final LinearLayout shareLayout;
    public final SwipeRevealLayout swipeLayout;
    public final LinearTextBinding includedBinding;
    public final CircleProgressBar customProgressBarDownload;

    /**
     * Unlike the other abstract bindings here, this one passes 1 to the superclass, reserving one
     * slot for an observable local field. The three image views map in order to ivAvatar,
     * ivDownload and ivSave. The five LinearLayouts go to lnContent, shareLayout, lnDrag, lnMinus
     * and lnStatus, and the two text views go to titleText and bodyText.
     */
    public SwipeMessageItemBinding(Object object, View view, CircleProgressBar circleProgressBar, FrameLayout frameLayout, LinearTextBinding linearLayoutBinding2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, SwipeRevealLayout swipeRevealLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(object, view, 1);
        this.customProgressBarDownload = circleProgressBar;
        this.frmCancelDownload = frameLayout;
        this.includedBinding = linearLayoutBinding2;
        this.ivAvatar = appCompatImageView;
        this.ivDownload = appCompatImageView2;
        this.ivSave = appCompatImageView3;
        this.lnContent = linearLayout;
        this.shareLayout = linearLayout2;
        this.lnDrag = linearLayout3;
        this.lnMinus = linearLayout4;
        this.lnStatus = linearLayout5;
        this.swipeLayout = swipeRevealLayout;
        this.titleText = appCompatTextView;
        this.bodyText = appCompatTextView2;
    }

    /**
     * These fields are declared after the constructor; being final, each must still be assigned
     * there.
     */
    public final AppCompatImageView ivSave;
    public final AppCompatTextView bodyText;
    public final AppCompatImageView ivDownload;
    public final LinearLayout lnStatus;
    public final LinearLayout lnContent;
    public final LinearLayout lnDrag;
    public final LinearLayout lnMinus;
    public final AppCompatImageView ivAvatar;
    public final AppCompatTextView titleText;
}
