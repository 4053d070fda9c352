package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract base that holds the views of a message card. Subclasses locate the views and pass them
 * in once.
 */
public abstract class MessageCardBaseBinding extends ViewDataBinding {
    public final MaterialCardView cardRvImage;
    public final ConstraintLayout topContainer;
    public final ConstraintLayout constraintContent;
    /**
     * This field holds a nested binding, not a view.
     */
    public final MessageTextBinding2 chatBlock;
    public final LinearLayout lnChecker;
    public final RecyclerView rvMultipleItems;
    public final AppCompatTextView tvTime;

    public MessageCardBaseBinding(Object obj, View view, MaterialCardView materialCardView,
                                  ConstraintLayout constraintLayout,
                                  ConstraintLayout constraintLayout2,
                                  MessageTextBinding2 messageTextBinding2,
                                  LinearLayout linearLayout,
                                  RecyclerView recyclerView,
                                  AppCompatTextView appCompatTextView) {
        // The 1 reserves one observed local field slot in ViewDataBinding. The other abstract
        // bases here pass 0.
        super(obj, view, 1);
        // All fields are final and are assigned exactly once, in the order they are declared.
        cardRvImage = materialCardView;
        topContainer = constraintLayout;
        constraintContent = constraintLayout2;
        chatBlock = messageTextBinding2;
        lnChecker = linearLayout;
        rvMultipleItems = recyclerView;
        tvTime = appCompatTextView;
    }
}
