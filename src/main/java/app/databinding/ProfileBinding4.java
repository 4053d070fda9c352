/*
 * Holds final references to a profile screen's views: a coordinator root, a CircleProgressBar, six
 * frames, two icons, six linear layouts, five text views and a ViewPager2. The constructor stores
 * each argument in the field of the same name and tells ViewDataBinding there are no observable
 * fields. The binding never writes to the views; callers drive them through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding4 extends ViewDataBinding  {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final gochat.thai.app.utils.CircleProgressBar progressView;
    public final android.widget.FrameLayout frameOne;
    public final android.widget.FrameLayout frameTwo;
    public final android.widget.FrameLayout frameThree;
    public final android.widget.FrameLayout frameFour;
    public final android.widget.FrameLayout frameFive;
    public final androidx.appcompat.widget.AppCompatImageView iconOne;
    public final androidx.appcompat.widget.AppCompatImageView iconTwo;
    public final android.widget.FrameLayout frameSix;
    public final android.widget.LinearLayout linearOne;
    public final android.widget.LinearLayout linearTwo;
    public final android.widget.LinearLayout linearThree;
    public final android.widget.LinearLayout linearFour;
    public final android.widget.LinearLayout linearFive;
    public final android.widget.LinearLayout linearSix;
    public final androidx.appcompat.widget.AppCompatTextView textOne;
    public final androidx.appcompat.widget.AppCompatTextView textTwo;
    public final androidx.appcompat.widget.AppCompatTextView textThree;
    public final androidx.appcompat.widget.AppCompatTextView textFour;
    public final androidx.appcompat.widget.AppCompatTextView textFive;
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * Parameters of one type come in runs: five FrameLayouts, then two icons, then a sixth
     * FrameLayout, then six LinearLayouts and five text views. The compiler accepts any reordering
     * among same-typed arguments, so callers must keep the exact order or the fields point at the
     * wrong views.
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
        // Zero observable fields: no data change rebinds any of these views.
        super(bindingComponent, root, 0);
        this.coordinatorRoot = coordinatorRoot;
        this.progressView = progressView;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        // frameSix is stored after the icons, matching where it sits in the parameter list rather
        // than next to the other frames.
        this.frameSix = frameSix;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.linearFive = linearFive;
        this.linearSix = linearSix;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        // pager is the last argument and the only ViewPager2, so a misordered call cannot put
        // another view in its place and still compile.
        this.pager = pager;
    }


}
