/*
 * Abstract data-binding base for a message card, holding the message text view, a content layout
 * and the card. It registers no observable fields with ViewDataBinding. The constructor stores
 * contentLayout under both contentLayout and lnChecker, so those two fields always refer to the
 * same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardLayoutBinding extends ViewDataBinding {

    public final TextView tvMessage;
    public final LinearLayout contentLayout;
    public final MaterialCardView card;
    public final LinearLayout lnChecker;
    public CardLayoutBinding(View view, LinearLayout contentLayout, TextView text, ConstraintLayout constraintRoot, MaterialCardView card, Object bindingComponent) {
        super(bindingComponent, view, 0);
        // item_message_chat_unsend (MessageCardBinding) passes ln_checker as contentLayout,
        // tv_message as text, its root as constraintRoot and the ln_content card as card.
        this.tvMessage = text;
        this.contentLayout = contentLayout;
        this.card = card;
        this.lnChecker = contentLayout;
    }

}
