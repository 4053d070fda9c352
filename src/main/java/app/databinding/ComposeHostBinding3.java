/*
 * Holds a single final ComposeView reference assigned in the constructor; ViewDataBinding gets the
 * component object, the root view and zero local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding3 extends ViewDataBinding {
    public final ComposeView composeView;

    public ComposeHostBinding3(Object obj, View view, ComposeView composeView2) {
        super(obj, view, 0);
        this.composeView = composeView2;
    }
}
