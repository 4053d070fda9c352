/*
 * Gives a card-style list layout its typed fields: a MaterialCardView, a ConstraintLayout, an
 * icon, a RecyclerView, two text views and several containers are passed in by a subclass. One
 * more view, btnHeader, is looked up by id in the constructor itself.
 */
package app.databinding;

import com.snocko.goochat.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding extends ViewDataBinding {
    /** The row's btnHeader (found in the layout by id). */
    public final View btnHeader;

    /**
     * Card view
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * Constraint layout
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Icon
     */
    @NonNull
    public final ImageView icon;

    /**
     * Container
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Recycler view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bottom container
     */
    @NonNull
    public final LinearLayout bottomContainer;

    /**
     * Text view
     */
    @NonNull
    public final TextView textView;

    /**
     * Title text
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Frame
     */
    @NonNull
    public final FrameLayout frame;

    /**
     * Footer
     */
    @NonNull
    public final LinearLayout footer;

    /**
     * Stores the ten passed views in the order given. container, bottomContainer and footer are
     * all LinearLayouts, so swapping them at a call site compiles but stores the wrong view.
     */
    public CardListBinding(Object component, View root, MaterialCardView cardView,
                           ConstraintLayout constraintLayout, ImageView icon,
                           LinearLayout container, RecyclerView recyclerView,
                           LinearLayout bottomContainer, TextView textView,
                           AppCompatTextView titleText, FrameLayout frame, LinearLayout footer) {
        // Passes 0 observed local fields to ViewDataBinding.
        super(component, root, 0);
        // Runs after super(), so root must be non-null. findViewById returns null when the layout
        // has no btn_header view, and this field, unlike the others, is not marked @NonNull.
        this.btnHeader = root.findViewById(R.id.btn_header);
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.bottomContainer = bottomContainer;
        this.textView = textView;
        this.titleText = titleText;
        this.frame = frame;
        this.footer = footer;
    }
}
