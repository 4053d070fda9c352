/*
 * Keeps one final ComposeView reference, set once in the constructor, and reserves no local field
 * slots when it calls the ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public ComposeViewBinding(Object obj, View view, ComposeView composeView2) {
        super(obj, view, 0);
        this.composeView = composeView2;
    }
}
