package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for fifteen views, each stored once from the constructor argument of the same
 * name.
 */
public abstract class WorkingHoursBinding extends ViewDataBinding {
    public final AppCompatImageView btnErrorSending;
    public final MaterialButton btnViewProfile;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivAvatarGoochatContact;
    public final LinearLayout lnChecker;
    public final ConstraintLayout lnContent;
    public final LinearLayout lnContentBody;
    public final LinearLayout lnFailed;
    public final LinearLayout lnGoochatContact;
    public final LinearLayout lnMobileContact;
    public final LinearLayout selfDestructTimeView;
    public final AppCompatTextView tvContactName;
    public final AppCompatTextView tvContactNumber;
    public final AppCompatTextView tvGoochatContactName;
    public final AppCompatTextView tvTime;

    /**
     * Arguments are positional, so subclasses must pass views in exactly this order. Several
     * neighbours share a type, which means a swap still compiles and simply binds the wrong view.
     */
    public WorkingHoursBinding(Object component, View root,
                               AppCompatImageView closeIcon,
                               MaterialButton saveButton,
                               ConstraintLayout rootLayout,
                               AppCompatImageView iconView,
                               AppCompatImageView imageView,
                               LinearLayout buttonsLayout,
                               ConstraintLayout contentLayout,
                               LinearLayout minusLayout,
                               LinearLayout checkerLayout,
                               LinearLayout avatarLayout,
                               LinearLayout onlineLayout,
                               LinearLayout statusLayout,
                               AppCompatTextView nameView,
                               AppCompatTextView statusView,
                               AppCompatTextView permissionView,
                               AppCompatTextView dividerView) {
        // 0 observed fields: nothing here reacts to observable data.
        super(component, root, 0);
        this.btnErrorSending = closeIcon;
        this.btnViewProfile = saveButton;
        this.rootLayout = rootLayout;
        this.ivAvatarGoochatContact = iconView;
        this.lnChecker = buttonsLayout;
        this.lnContent = contentLayout;
        this.lnContentBody = minusLayout;
        this.lnFailed = checkerLayout;
        this.lnGoochatContact = avatarLayout;
        this.lnMobileContact = onlineLayout;
        this.selfDestructTimeView = statusLayout;
        this.tvContactName = nameView;
        this.tvContactNumber = statusView;
        this.tvGoochatContactName = permissionView;
        this.tvTime = dividerView;
    }
}
