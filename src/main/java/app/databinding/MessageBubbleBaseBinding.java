/*
 * Abstract base that keeps ten final references to the views of a message bubble, one of them a
 * nested MessageTextBinding2, so subclasses and callers can reach them by field. The constructor
 * passes the component and root to ViewDataBinding with one local field slot, then copies each
 * argument into its field; it binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MessageBubbleBaseBinding extends ViewDataBinding {

    public final MessageTextBinding2 toolbox;
    public final MaterialCardView card;
    public final ConstraintLayout contentLayout;
    public final LinearLayout lnChecker;
    public final AppCompatImageView avatar;
    public final LinearLayout menuLayout;
    public final ConstraintLayout statusLayout;
    public final AppCompatTextView displayNameText;
    public final AppCompatTextView timeText;
    public final FrameLayout unsentContainer;

    public MessageBubbleBaseBinding(
            Object bindingComponent,
            View root,
            MaterialCardView card,
            ConstraintLayout contentLayout,
            ConstraintLayout statusLayout,
            MessageTextBinding2 toolbox,
            AppCompatImageView avatar,
            LinearLayout checkerLayout,
            LinearLayout menuLayout,
            FrameLayout unsentContainer,
            AppCompatTextView timeText,
            AppCompatTextView displayNameText
    ) {
        // 0x01 reserves a single observable-field slot in ViewDataBinding.
        super(bindingComponent, root, 0x01);

        this.card = card;
        this.contentLayout = contentLayout;
        this.statusLayout = statusLayout;
        this.toolbox = toolbox;
        this.avatar = avatar;
        // The checkerLayout parameter is stored as lnChecker; the parameter order also differs
        // from the field order, so callers must follow the constructor signature.
        this.lnChecker = checkerLayout;
        this.menuLayout = menuLayout;
        this.unsentContainer = unsentContainer;
        this.timeText = timeText;
        this.displayNameText = displayNameText;
    }
}
