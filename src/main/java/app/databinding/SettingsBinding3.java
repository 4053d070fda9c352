/*
 * Abstract binding that exposes three SettingsBinding2 child bindings and eight views as final
 * fields, each assigned once in the constructor. The base class gets three local-field slots, the
 * same as the number of child binding fields.
 */
package app.databinding;

import android.view.View;

public abstract class SettingsBinding3 extends androidx.databinding.ViewDataBinding {
    public final SettingsBinding2 rowFirst;
    public final SettingsBinding2 rowSecond;
    public final SettingsBinding2 rowThird;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout container;
    public final androidx.appcompat.widget.SwitchCompat switchFirst;
    public final androidx.appcompat.widget.SwitchCompat switchSecond;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    /**
     * rowFirst, rowSecond and rowThird share a type, as do the two SwitchCompat views and the two
     * text views. A swap among them compiles but wires the wrong row or control, so keep arguments
     * in parameter order.
     */
    public SettingsBinding3(Object bindingComponent, View _root, SettingsBinding2 rowFirst, SettingsBinding2 rowSecond, SettingsBinding2 rowThird, androidx.appcompat.widget.AppCompatImageView iconImage, android.widget.ProgressBar progressBar, android.widget.RelativeLayout container, androidx.appcompat.widget.SwitchCompat switchFirst, androidx.appcompat.widget.SwitchCompat switchSecond, gochat.thai.app.presentation.customview.GcToolbar toolbar, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView descriptionText) {
        super(bindingComponent, _root, 3);

        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.container = container;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
