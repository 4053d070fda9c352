/*
 * Abstract base that holds the views of a message card. A subclass passes in ten of them. Two
 * more, btnStatus and btnAction, are looked up by id on the root inside the constructor. All are
 * final and set once, and no observable local fields are registered.
 */
package app.databinding;

import com.snocko.goochat.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageCardBinding4 extends ViewDataBinding {
    /** The row's btnStatus, btnAction (found in the layout by id). */
    public final View btnStatus;
    public final View btnAction;



    /**
     * The statusLayout argument is stored in the field lnChecker, while the other arguments keep
     * their own names. There are four LinearLayout and two ConstraintLayout parameters, so a
     * caller that swaps two of the same type compiles but binds the wrong views.
     */
    public MessageCardBinding4(Object component, View root,
                                 com.google.android.material.card.MaterialCardView cardRoot, androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                 android.widget.LinearLayout statusLayout, androidx.constraintlayout.widget.ConstraintLayout imageLayout,
                                 android.widget.LinearLayout footerLayout, androidx.recyclerview.widget.RecyclerView imageList,
                                 android.widget.LinearLayout contentRow, androidx.appcompat.widget.AppCompatTextView messageText,
                                 android.widget.FrameLayout frameContainer, android.widget.LinearLayout bottomLayout) {
        super(component, root, 0);
        // findViewById searches root and its descendants and returns null if no view has the id.
        // These two fields can therefore be null, unlike the fields marked @NonNull.
        this.btnStatus = root.findViewById(R.id.btn_status);
        this.btnAction = root.findViewById(R.id.btn_action);
        this.cardRoot = cardRoot;
        this.contentLayout = contentLayout;
        this.lnChecker = statusLayout;
        this.imageLayout = imageLayout;
        this.footerLayout = footerLayout;
        this.imageList = imageList;
        this.contentRow = contentRow;
        this.messageText = messageText;
        this.frameContainer = frameContainer;
        this.bottomLayout = bottomLayout;
    }

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardRoot;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout lnChecker;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageList;
    @NonNull
    public final android.widget.LinearLayout contentRow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
}
