package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a profile screen with a progress view, six frames, two icons, six linear layouts, five
 * texts and a ViewPager2.
 */
public abstract class ProfileBinding4 extends ViewDataBinding  {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final gochat.thai.app.utils.CircleProgressBar customProgressBar;
    public final android.widget.FrameLayout frmDeleteContent;
    public final android.widget.FrameLayout frmDownload;
    public final android.widget.FrameLayout frmShared;
    public final android.widget.FrameLayout frmSharedContent;
    public final android.widget.FrameLayout frmUpload;
    public final androidx.appcompat.widget.AppCompatImageView icCancelUpload;
    public final androidx.appcompat.widget.AppCompatImageView ivDeleteContent;
    public final android.widget.FrameLayout lnActionbar;
    public final android.widget.LinearLayout lnClose;
    public final android.widget.LinearLayout lnFooter;
    public final android.widget.LinearLayout lnMenu;
    public final android.widget.LinearLayout lnTimeDest;
    public final android.widget.LinearLayout lnToolbarPreview;
    public final android.widget.LinearLayout lnToolbarPreviewDest;
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public final androidx.appcompat.widget.AppCompatTextView tvNameDest;
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    public final androidx.appcompat.widget.AppCompatTextView tvTimeDest;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * frameSix comes after iconOne and iconTwo, not straight after frameFive. A call written in
     * numbered order puts a FrameLayout where an AppCompatImageView is expected.
     */
    public ProfileBinding4(Object bindingComponent, View root
                , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
                , gochat.thai.app.utils.CircleProgressBar progressView
                , android.widget.FrameLayout frameOne
                , android.widget.FrameLayout frameTwo
                , android.widget.FrameLayout frameThree
                , android.widget.FrameLayout frameFour
                , android.widget.FrameLayout frameFive
                , androidx.appcompat.widget.AppCompatImageView iconOne
                , androidx.appcompat.widget.AppCompatImageView iconTwo
                , android.widget.FrameLayout frameSix
                , android.widget.LinearLayout linearOne
                , android.widget.LinearLayout linearTwo
                , android.widget.LinearLayout linearThree
                , android.widget.LinearLayout linearFour
                , android.widget.LinearLayout linearFive
                , android.widget.LinearLayout linearSix
                , androidx.appcompat.widget.AppCompatTextView textOne
                , androidx.appcompat.widget.AppCompatTextView textTwo
                , androidx.appcompat.widget.AppCompatTextView textThree
                , androidx.appcompat.widget.AppCompatTextView textFour
                , androidx.appcompat.widget.AppCompatTextView textFive
                , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(bindingComponent, root, 0);
        this.coordinatorRoot = coordinatorRoot;
        this.customProgressBar = progressView;
        this.frmDeleteContent = frameOne;
        this.frmDownload = frameTwo;
        this.frmShared = frameThree;
        this.frmSharedContent = frameFour;
        this.frmUpload = frameFive;
        this.icCancelUpload = iconOne;
        this.ivDeleteContent = iconTwo;
        this.lnActionbar = frameSix;
        this.lnClose = linearOne;
        this.lnFooter = linearTwo;
        this.lnMenu = linearThree;
        this.lnTimeDest = linearFour;
        this.lnToolbarPreview = linearFive;
        this.lnToolbarPreviewDest = linearSix;
        this.tvCount = textOne;
        this.tvName = textTwo;
        this.tvNameDest = textThree;
        this.tvTime = textFour;
        this.tvTimeDest = textFive;
        this.viewPager = pager;
    }


}
