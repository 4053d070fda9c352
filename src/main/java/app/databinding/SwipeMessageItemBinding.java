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
    public final FrameLayout frameLayout;
    public final LinearLayout shareLayout;
    public final SwipeRevealLayout swipeLayout;
    public final LinearTextBinding includedBinding;
    public final CircleProgressBar progressBar;

    /**
     * The five LinearLayouts map in order to delete, share, forward, reply and copy. The three
     * images go to status, check and action, and the two texts to title and body.
     */
    public SwipeMessageItemBinding(Object object, View view, CircleProgressBar circleProgressBar, FrameLayout frameLayout, LinearTextBinding linearLayoutBinding2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, SwipeRevealLayout swipeRevealLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Passes 1 as the local field count, where the other bindings here pass 0.
        super(object, view, 1);
        this.progressBar = circleProgressBar;
        this.frameLayout = frameLayout;
        this.includedBinding = linearLayoutBinding2;
        this.statusImage = appCompatImageView;
        this.checkImage = appCompatImageView2;
        this.actionImage = appCompatImageView3;
        this.deleteLayout = linearLayout;
        this.shareLayout = linearLayout2;
        this.forwardLayout = linearLayout3;
        this.replyLayout = linearLayout4;
        this.copyLayout = linearLayout5;
        this.swipeLayout = swipeRevealLayout;
        this.titleText = appCompatTextView;
        this.bodyText = appCompatTextView2;
    }

    /**
     * These fields are declared after the constructor but are still final and assigned exactly
     * once in it.
     */
    public final AppCompatImageView actionImage;
    public final AppCompatTextView bodyText;
    public final AppCompatImageView checkImage;
    public final LinearLayout copyLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout forwardLayout;
    public final LinearLayout replyLayout;
    public final AppCompatImageView statusImage;
    public final AppCompatTextView titleText;
}
