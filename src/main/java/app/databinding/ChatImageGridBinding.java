package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract binding for an image grid message. Its two ConstraintLayouts and four LinearLayouts are
 * told apart only by argument position.
 */
public abstract class ChatImageGridBinding extends ViewDataBinding {
    public final AppCompatTextView tvTime;
    public final LinearLayout selfDestructTimeView;
    public final MaterialCardView cardRvImage;
    public final ConstraintLayout contentLayout;
    public final LinearLayout lnFailed;
    public final ConstraintLayout lnContentBody;
    public final LinearLayout lnChecker;
    public final RecyclerView rvMultipleImageItems;
    public final FrameLayout unsentContainerView;
    public final LinearLayout unsentView;

    /**
     * The order is the first ConstraintLayout for contentLayout and the second for gridLayout. The
     * LinearLayouts go 1 imageContainer, 2 footerLayout, 3 bottomLayout and 4 selectionLayout.
     */
    public ChatImageGridBinding(Object object, View view, MaterialCardView materialCardView, ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout2, RecyclerView recyclerView, LinearLayout linearLayout3, AppCompatTextView appCompatTextView, FrameLayout frameLayout, LinearLayout linearLayout4) {
        super(object, view, 0);
        this.cardRvImage = materialCardView;
        this.contentLayout = constraintLayout;
        this.lnChecker = linearLayout;
        this.lnContentBody = constraintLayout2;
        this.lnFailed = linearLayout2;
        this.rvMultipleImageItems = recyclerView;
        this.selfDestructTimeView = linearLayout3;
        this.tvTime = appCompatTextView;
        this.unsentContainerView = frameLayout;
        this.unsentView = linearLayout4;
    }
}
