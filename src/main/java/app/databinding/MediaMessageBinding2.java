/*
 * Holds final references to a card, two constraint layouts, an image view, a linear layout, a
 * RecyclerView, two text views and a nested MessageTextBinding3, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class MediaMessageBinding2 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bodyLayout;
    public final MessageTextBinding3 senderInfo;
    public final ImageView imageView;
    public final LinearLayout actionsLayout;
    public final RecyclerView imagesList;
    public final TextView timeText;
    public final AppCompatTextView messageText;

    /**
     * constraintLayout fills contentLayout and constraintLayout2 fills bodyLayout; since both have
     * the same type, reversing them at a call site compiles but binds the wrong views.
     */
    public MediaMessageBinding2(Object obj, View view, MaterialCardView materialCardView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MessageTextBinding3 messageTextBinding3, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, AppCompatTextView appCompatTextView) {
        // One local field slot, matching the other classes here that carry a nested binding.
        super(obj, view, 1);
        this.cardView = materialCardView;
        this.contentLayout = constraintLayout;
        this.bodyLayout = constraintLayout2;
        this.senderInfo = messageTextBinding3;
        this.imageView = imageView;
        this.actionsLayout = linearLayout;
        this.imagesList = recyclerView;
        this.timeText = textView;
        this.messageText = appCompatTextView;
    }
}
