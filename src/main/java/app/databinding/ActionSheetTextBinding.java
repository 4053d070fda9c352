/*
 * Holds final references to a button, a coordinator layout, three text views and a nested
 * SettingsBinding2, set once in the constructor alongside the component object and root view given
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionSheetTextBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final CoordinatorLayout rootLayout;
    public final SettingsBinding2 sheetLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView hintText;

    public ActionSheetTextBinding(Object obj, View view, MaterialButton materialButton, CoordinatorLayout coordinatorLayout, SettingsBinding2 settingsBinding2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Reserves one local field slot; in these files only the classes that also hold a nested
        // binding pass 1, while the others pass 0.
        super(obj, view, 1);
        this.actionButton = materialButton;
        this.rootLayout = coordinatorLayout;
        this.sheetLayout = settingsBinding2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.hintText = appCompatTextView3;
    }
}
