/*
 * Abstract base holding the views of a working-hours layout, filled in by a subclass that has
 * already looked them up. The constructor copies its view arguments into public final fields and
 * registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WorkingHoursBinding extends ViewDataBinding {
    /**
     * The fields are public and final, so callers read the views directly and no view can be
     * swapped after construction.
     */
    public final AppCompatImageView closeIcon;
    public final MaterialButton saveButton;
    public final ConstraintLayout constraint;
    public final AppCompatImageView iconView;
    public final LinearLayout lnChecker;
    public final ConstraintLayout lnContent;
    public final LinearLayout minusLayout;
    public final LinearLayout checkerLayout;
    public final LinearLayout avatarLayout;
    public final LinearLayout onlineLayout;
    public final LinearLayout statusLayout;
    public final AppCompatTextView nameView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView permissionView;
    public final AppCompatTextView dividerView;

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
        // 0 is the number of observable local fields; with none, no field-change listeners are
        // created.
        super(component, root, 0);
        this.closeIcon = closeIcon;
        this.saveButton = saveButton;
        // Fields are filled by position, and several names differ from their parameters:
        // rootLayout goes to constraint and buttonsLayout to lnChecker. A subclass must therefore
        // pass views in parameter order rather than by field name.
        this.constraint = rootLayout;
        this.iconView = iconView;
        this.lnChecker = buttonsLayout;
        this.lnContent = contentLayout;
        this.minusLayout = minusLayout;
        this.checkerLayout = checkerLayout;
        this.avatarLayout = avatarLayout;
        this.onlineLayout = onlineLayout;
        this.statusLayout = statusLayout;
        this.nameView = nameView;
        this.statusView = statusView;
        this.permissionView = permissionView;
        this.dividerView = dividerView;
    }
}
