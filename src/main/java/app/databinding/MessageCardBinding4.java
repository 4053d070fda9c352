package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding ten views. Subclasses pass them in already found.
 */
public abstract class MessageCardBinding4 extends ViewDataBinding {


    public MessageCardBinding4(Object component, View root,
                                 com.google.android.material.card.MaterialCardView cardRoot, androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                 android.widget.LinearLayout statusLayout, androidx.constraintlayout.widget.ConstraintLayout imageLayout,
                                 android.widget.LinearLayout footerLayout, androidx.recyclerview.widget.RecyclerView imageList,
                                 android.widget.LinearLayout contentRow, androidx.appcompat.widget.AppCompatTextView messageText,
                                 android.widget.FrameLayout frameContainer, android.widget.LinearLayout bottomLayout) {
        // 0 local fields, so nothing observable is tracked.
        super(component, root, 0);
        // Each field is final and set only here. The parameter order differs from the declaration
        // order below, so match them by name.
        this.cardRvImage = cardRoot;
        this.contentLayout = contentLayout;
        this.lnChecker = statusLayout;
        this.lnContentBody = imageLayout;
        this.lnFailed = footerLayout;
        this.rvMultipleImageItems = imageList;
        this.selfDestructTimeView = contentRow;
        this.tvTime = messageText;
        this.unsentContainerView = frameContainer;
        this.unsentView = bottomLayout;
    }

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardRvImage;
    @NonNull
    public final android.widget.LinearLayout unsentView;
    @NonNull
    public final android.widget.LinearLayout lnChecker;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lnContentBody;
    @NonNull
    public final android.widget.LinearLayout lnFailed;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMultipleImageItems;
    @NonNull
    public final android.widget.LinearLayout selfDestructTimeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final android.widget.FrameLayout unsentContainerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
}
