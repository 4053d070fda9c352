/*
 * Holds typed references to the views of an image-grid chat row, so binding code can reach them
 * without lookups. Most views arrive through the constructor. btnStatus and btnAction are instead
 * searched for by id under the root view, so either can be null when the inflated layout has no
 * view with that id.
 */
package app.databinding;

import com.snocko.goochat.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ChatImageGridBinding extends ViewDataBinding {
    /** The row's btnStatus, btnAction (found in the layout by id). */
    public final View btnStatus;
    public final View btnAction;

    public final AppCompatTextView actionText;
    public final LinearLayout bottomLayout;
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerLayout;
    public final ConstraintLayout gridLayout;
    public final LinearLayout lnChecker;
    public final RecyclerView imageList;
    public final FrameLayout overlayFrame;
    public final LinearLayout selectionLayout;

    /**
     * Parameter order differs from field order. The first ConstraintLayout becomes contentLayout
     * and the second gridLayout, and the four LinearLayouts go in turn to lnChecker, footerLayout,
     * bottomLayout and selectionLayout. The 0 passed to the superclass means no observable local
     * fields are tracked.
     */
    public ChatImageGridBinding(Object object, View view, MaterialCardView materialCardView, ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout2, RecyclerView recyclerView, LinearLayout linearLayout3, AppCompatTextView appCompatTextView, FrameLayout frameLayout, LinearLayout linearLayout4) {
        super(object, view, 0);
        this.btnStatus = view.findViewById(R.id.btn_status);
        this.btnAction = view.findViewById(R.id.btn_action);
        this.cardView = materialCardView;
        this.contentLayout = constraintLayout;
        this.lnChecker = linearLayout;
        this.gridLayout = constraintLayout2;
        this.footerLayout = linearLayout2;
        this.imageList = recyclerView;
        this.bottomLayout = linearLayout3;
        this.actionText = appCompatTextView;
        this.overlayFrame = frameLayout;
        this.selectionLayout = linearLayout4;
    }
}
