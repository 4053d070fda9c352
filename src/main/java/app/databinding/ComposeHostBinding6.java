/*
 * Holds the single ComposeView of its layout, so the host can place Compose content into a view
 * inflated through data binding.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding6 extends ViewDataBinding {
    public final ComposeView composeView;

    public ComposeHostBinding6(Object object, View view, ComposeView composeView) {
        super(object, view, 0);
        this.composeView = composeView;
    }
}
