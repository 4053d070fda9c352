/*
 * Holds a page layout's views alongside nested binding objects: two SwitchRowBinding pages and a
 * SettingsBinding2 search bar. Unlike the view-only bindings here, it reserves 3 local field slots
 * in ViewDataBinding. The constructor only stores what a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ChatPageBinding extends ViewDataBinding {

    public final FrameLayout topLayout;

    public final FrameLayout bottomLayout;

    public final MaterialButton button;

    public final CoordinatorLayout root;

    /**
     * These three fields hold binding objects rather than views, so their views are reached
     * through each nested binding's own fields.
     */
    public final SwitchRowBinding leftPage;

    public final SwitchRowBinding rightPage;

    public final SettingsBinding2 barSearch;

    public final LinearLayout contentStart;

    public final LinearLayout contentEnd;

    public final GcToolbar gcToolbar;

    public final AppCompatTextView titleText;

    public ChatPageBinding(Object _bindingComponent, View _root,
            FrameLayout topLayout,
            FrameLayout bottomLayout,
            MaterialButton button,
            CoordinatorLayout root,
            SwitchRowBinding leftPage,
            SwitchRowBinding rightPage,
            SettingsBinding2 barSearch,
            LinearLayout contentStart,
            LinearLayout contentEnd,
            GcToolbar gcToolbar,
            AppCompatTextView titleText) {
        // Reserves 3 local field slots, where the bindings here that hold only views pass 0.
        super(_bindingComponent, _root, 3);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.button = button;
        this.root = root;
        this.leftPage = leftPage;
        this.rightPage = rightPage;
        this.barSearch = barSearch;
        this.contentStart = contentStart;
        this.contentEnd = contentEnd;
        this.gcToolbar = gcToolbar;
        this.titleText = titleText;
    }
}
