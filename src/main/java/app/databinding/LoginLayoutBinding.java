/*
 * Keeps two nested SettingsBinding2 bindings and a toolbar for a subclass; the local field count
 * of 2 equals the number of SettingsBinding2 fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class LoginLayoutBinding extends ViewDataBinding {

  public final SettingsBinding2 leftButton;

  public final SettingsBinding2 rightButton;

  public final GcToolbar toolbar;

  public LoginLayoutBinding(Object _bindingComponent, View _root,
      SettingsBinding2 leftButton, SettingsBinding2 rightButton,
      GcToolbar toolbar) {
    super(_bindingComponent, _root, 2);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.toolbar = toolbar;
  }
}
