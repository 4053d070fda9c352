/*
 * Abstract holder for thirteen view references of a call item layout. The constructor sets each
 * one once, and each is exposed as a public final field. It passes 0 to ViewDataBinding as the
 * local observable field count. Several fields are named differently from the parameters that fill
 * them, so the assignment lines show which argument each field holds.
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

public abstract class CallItemBaseBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final ConstraintLayout constraint;
    public final FrameLayout leftFrame;
    public final FrameLayout frmSingleImage;
    public final AppCompatImageView avatar;
    public final LinearLayout lnChecker;
    public final ConstraintLayout lnContent;
    public final LinearLayout muteButtonRow;
    public final LinearLayout unmuteButtonRow;
    public final FrameLayout lnVideoGradient;
    public final LinearLayout noteView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView statusText;

    public CallItemBaseBinding(Object obj, View view, MaterialCardView materialCardView,
                               ConstraintLayout constraintLayout,
                               FrameLayout leftFrame, FrameLayout rightFrame,
                               AppCompatImageView avatar,
                               LinearLayout buttonRow,
                               ConstraintLayout chatButtonRow,
                               LinearLayout muteButtonRow,
                               LinearLayout unmuteButtonRow,
                               FrameLayout joinFrame,
                               LinearLayout declineRow,
                               AppCompatTextView nameText,
                               AppCompatTextView statusText) {
        // The third argument is the number of local observable fields, and 0 means none can be
        // registered.
        super(obj, view, 0);
        this.card = materialCardView;
        this.constraint = constraintLayout;
        this.leftFrame = leftFrame;
        // frmSingleImage holds the rightFrame argument.
        this.frmSingleImage = rightFrame;
        this.avatar = avatar;
        // lnChecker holds the buttonRow argument, and lnContent holds the chatButtonRow argument.
        this.lnChecker = buttonRow;
        this.lnContent = chatButtonRow;
        this.muteButtonRow = muteButtonRow;
        this.unmuteButtonRow = unmuteButtonRow;
        // lnVideoGradient holds the joinFrame argument, and noteView holds the declineRow
        // argument.
        this.lnVideoGradient = joinFrame;
        this.noteView = declineRow;
        this.nameText = nameText;
        this.statusText = statusText;
    }
}
