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

    public final ConstraintLayout constraintDetailAll;
    public final ConstraintLayout clHeader;
    public final CircleProgressBar customProgressBar;
    public final FrameLayout frmBackBtn;
    public final FrameLayout frmDownload;
    public final FrameLayout frmDownloadProgress;
    public final FrameLayout frmSelect;
    public final FrameLayout frmSendMedia;
    public final AppCompatImageView icCancelDownload;
    public final AppCompatImageView ivMute;
    public final ConstraintLayout lnFooter;
    public final LinearLayout lnMediaList;
    public final RecyclerView rvMediaList;
    /**
     * Typed as a plain TextView while tvSubtitle is an AppCompatTextView, so only the TextView API
     * is available here.
     */
    public final TextView tvCount;
    public final AppCompatTextView tvMediaCount;
    public final ViewPager2 viewPager;

    public OnboardingBinding2(Object _bindingComponent, View _root,
                                 ConstraintLayout clContent, ConstraintLayout clHeader, CircleProgressBar progressBar, FrameLayout frmPage1, FrameLayout frmPage2, FrameLayout frmPage3, FrameLayout frmPage4, FrameLayout frmPage5, AppCompatImageView ivIcon1, AppCompatImageView ivIcon2, ConstraintLayout clFooter, LinearLayout lnContainer, RecyclerView rvItems, TextView tvTitle, AppCompatTextView tvSubtitle, ViewPager2 viewPager) {
        // Zero observable local fields, so nothing in this binding reacts to data changes by
        // itself.
        super(_bindingComponent, _root, 0);
        this.constraintDetailAll = clContent;
        this.clHeader = clHeader;
        this.customProgressBar = progressBar;
        this.frmBackBtn = frmPage1;
        this.frmDownload = frmPage2;
        this.frmDownloadProgress = frmPage3;
        this.frmSelect = frmPage4;
        this.frmSendMedia = frmPage5;
        this.icCancelDownload = ivIcon1;
        this.ivMute = ivIcon2;
        this.lnFooter = clFooter;
        this.lnMediaList = lnContainer;
        this.rvMediaList = rvItems;
        this.tvCount = tvTitle;
        this.tvMediaCount = tvSubtitle;
        this.viewPager = viewPager;
    }
}
