/*
 * Abstract binding that holds a single ComposeView; it passes 0 to ViewDataBinding because it
 * observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBinding2 extends ViewDataBinding {
  public final ComposeView composeView;

  public ComposeViewBinding2(Object _bindingComponent, View _root, ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }
}
