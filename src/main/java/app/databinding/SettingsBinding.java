/*
 * Holds a settings screen's views: a coordinator root, seven SettingsBinding2 rows, two images,
 * two SwitchCompat toggles and a custom toolbar. It passes 7 as ViewDataBinding's local field
 * count, a number equal to its seven row fields. Each argument is stored once, in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding  {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * rowOne to rowSeven hold nested bindings, not views.
     */
    public final app.databinding.SettingsBinding2 rowOne;
    public final app.databinding.SettingsBinding2 rowTwo;
    public final app.databinding.SettingsBinding2 rowThree;
    public final app.databinding.SettingsBinding2 rowFour;
    public final app.databinding.SettingsBinding2 rowFive;
    public final app.databinding.SettingsBinding2 rowSix;
    public final app.databinding.SettingsBinding2 rowSeven;
    public final android.widget.ImageView avatarImage;
    public final android.widget.ImageView iconImage;
    public final androidx.appcompat.widget.SwitchCompat notifySwitch;
    public final androidx.appcompat.widget.SwitchCompat soundSwitch;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;

    /**
     * The seven rows, the two images and the two switches each share a type, so their order in the
     * call alone decides which field names which view.
     */
    public SettingsBinding(Object bindingComponent, View root
                , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
                , app.databinding.SettingsBinding2 rowOne
                , app.databinding.SettingsBinding2 rowTwo
                , app.databinding.SettingsBinding2 rowThree
                , app.databinding.SettingsBinding2 rowFour
                , app.databinding.SettingsBinding2 rowFive
                , app.databinding.SettingsBinding2 rowSix
                , app.databinding.SettingsBinding2 rowSeven
                , android.widget.ImageView avatarImage
                , android.widget.ImageView iconImage
                , androidx.appcompat.widget.SwitchCompat notifySwitch
                , androidx.appcompat.widget.SwitchCompat soundSwitch
                , gochat.thai.app.presentation.customview.GcToolbar toolbar
    ) {
        // The base class sizes its per-field listener storage from this 7.
        super(bindingComponent, root, 7);
        this.coordinatorRoot = coordinatorRoot;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.notifySwitch = notifySwitch;
        this.soundSwitch = soundSwitch;
        this.toolbar = toolbar;
    }


}
