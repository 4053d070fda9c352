/*
 * Exposes a coordinator root, a primary GcToolbar and three SettingsBinding2 fields for bottom
 * navigation actions, all stored once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SettingsBinding2 messageToolbarBottomNavigationExtrac;

  @NonNull
  public final SettingsBinding2 messageToolbarBottomNavigationInfo;

  @NonNull
  public final SettingsBinding2 messageToolbarBottomNavigationSend;

  @NonNull
  public final GcToolbar messageToolbarPrimary;

  /**
   * The three SettingsBinding2 arguments share a type, so extract, info and send must arrive in
   * the declared order.
   */
  public ToolbarBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout,
      SettingsBinding2 messageToolbarBottomNavigationExtrac,
      SettingsBinding2 messageToolbarBottomNavigationInfo,
      SettingsBinding2 messageToolbarBottomNavigationSend, GcToolbar messageToolbarPrimary) {
    // The 3 is the local-field count ViewDataBinding tracks, and it equals the three
    // SettingsBinding2 fields below.
    super(_bindingComponent, _root, 3);
    this.coordinatorLayout = coordinatorLayout;
    this.messageToolbarBottomNavigationExtrac = messageToolbarBottomNavigationExtrac;
    this.messageToolbarBottomNavigationInfo = messageToolbarBottomNavigationInfo;
    this.messageToolbarBottomNavigationSend = messageToolbarBottomNavigationSend;
    this.messageToolbarPrimary = messageToolbarPrimary;
  }
}
