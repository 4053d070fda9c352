/*
 * Abstract binding that pairs the root view with one ComposeView field, which is set once in the
 * constructor after the base ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

public abstract class ComposeHostBindingB extends androidx.databinding.ViewDataBinding {
    public final androidx.compose.ui.platform.ComposeView composeView;

    public ComposeHostBindingB(Object bindingComponent, View _root, androidx.compose.ui.platform.ComposeView composeView) {
        super(bindingComponent, _root, 0);

        this.composeView = composeView;
    }
}
