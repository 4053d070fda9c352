package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import gochat.thai.app.utils.CircleProgressBar;

/**
 * Field holder for the onboarding layout. The concrete subclass finds the views and passes them
 * in, so the field types must match the layout's view classes.
 */
public abstract class OnboardingBinding2 extends ViewDataBinding {

    public final ConstraintLayout clContent;
    public final ConstraintLayout clHeader;
    public final CircleProgressBar customProgressBar;
    public final FrameLayout frmPage1;
    public final FrameLayout frmPage2;
    public final FrameLayout frmPage3;
    public final FrameLayout frmPage4;
    public final FrameLayout frmPage5;
    public final AppCompatImageView ivIcon1;
    public final AppCompatImageView ivIcon2;
    public final ConstraintLayout clFooter;
    public final LinearLayout lnContainer;
    public final RecyclerView rvItems;
    /**
     * Typed as a plain TextView while tvSubtitle is an AppCompatTextView, so only the TextView API
     * is available here.
     */
    public final TextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final ViewPager2 viewPager;

    public OnboardingBinding2(Object _bindingComponent, View _root,
                                 ConstraintLayout clContent, ConstraintLayout clHeader, CircleProgressBar progressBar, FrameLayout frmPage1, FrameLayout frmPage2, FrameLayout frmPage3, FrameLayout frmPage4, FrameLayout frmPage5, AppCompatImageView ivIcon1, AppCompatImageView ivIcon2, ConstraintLayout clFooter, LinearLayout lnContainer, RecyclerView rvItems, TextView tvTitle, AppCompatTextView tvSubtitle, ViewPager2 viewPager) {
        // Zero observable local fields, so nothing in this binding reacts to data changes by
        // itself.
        super(_bindingComponent, _root, 0);
        this.clContent = clContent;
        this.clHeader = clHeader;
        this.customProgressBar = progressBar;
        this.frmPage1 = frmPage1;
        this.frmPage2 = frmPage2;
        this.frmPage3 = frmPage3;
        this.frmPage4 = frmPage4;
        this.frmPage5 = frmPage5;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.clFooter = clFooter;
        this.lnContainer = lnContainer;
        this.rvItems = rvItems;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.viewPager = viewPager;
    }
}
