/*
 * Abstract holder for a message card's views and a nested MessageTextBinding2 named chatBlock.
 * Each of these is assigned once in the constructor and exposed as a public final field. It
 * reserves one local observable field slot in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class MessageCardBaseBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final ConstraintLayout topContainer;
    public final ConstraintLayout bottomContainer;
    public final MessageTextBinding2 chatBlock;
    public final LinearLayout lnChecker;
    public final RecyclerView imageList;
    public final AppCompatTextView timeText;

    public MessageCardBaseBinding(Object obj, View view, MaterialCardView materialCardView,
                                  ConstraintLayout constraintLayout,
                                  ConstraintLayout constraintLayout2,
                                  MessageTextBinding2 messageTextBinding2,
                                  LinearLayout linearLayout,
                                  RecyclerView recyclerView,
                                  AppCompatTextView appCompatTextView) {
        // The third argument sets the number of local observable field slots. Here it is 1, while
        // the other view-only holders pass 0.
        super(obj, view, 1);
        card = materialCardView;
        topContainer = constraintLayout;
        bottomContainer = constraintLayout2;
        // This field holds a binding object, not a view.
        chatBlock = messageTextBinding2;
        lnChecker = linearLayout;
        imageList = recyclerView;
        timeText = appCompatTextView;
    }
}
