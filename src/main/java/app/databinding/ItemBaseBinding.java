/*
 * Holds a card, a constraint layout, a linear content area and a title text view for an item
 * layout, each stored once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding  {

    public final com.google.android.material.card.MaterialCardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView titleText;

    public ItemBaseBinding(Object bindingComponent, View root
                , com.google.android.material.card.MaterialCardView cardView
                , androidx.constraintlayout.widget.ConstraintLayout rootLayout
                , android.widget.LinearLayout contentLayout
                , android.widget.TextView titleText
    ) {
        // Zero observable fields: nothing here updates the views, so callers set them through
        // these fields.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }


}
