/*
 * Holds a screen's coordinator root, a TextInputCountLimitLayout, a toolbar and a count text view.
 * The constructor only stores these views and reserves no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.TextInputCountLimitLayout;

public abstract class CountLimitBinding extends ViewDataBinding {

    public final CoordinatorLayout root;

    public final TextInputCountLimitLayout countLimitLayout;

    public final GcToolbar gcToolbar;

    public final AppCompatTextView countText;

    public CountLimitBinding(Object _bindingComponent, View _root,
            CoordinatorLayout root,
            TextInputCountLimitLayout countLimitLayout,
            GcToolbar gcToolbar,
            AppCompatTextView countText) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.countLimitLayout = countLimitLayout;
        this.gcToolbar = gcToolbar;
        this.countText = countText;
    }
}
