/*
 * Holds a coordinator root and nine SettingsBinding2 fields, one for each show, hide and animated
 * variant of the forward, info and share actions. The constructor stores each argument under its
 * own name, then stores the same objects again under the aliases coordinator and include1 to
 * include9. The aliases follow a different order from the named fields, so each include name maps
 * to a fixed named field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIncludesBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SettingsBinding2 messageToolbarBottomNavigationForwardAnimated;

  @NonNull
  public final SettingsBinding2 messageToolbarBottomNavigationForwardHide;

  @NonNull
  public final SettingsBinding2 messageToolbarBottomNavigationForwardShow;

  @NonNull
  public final SettingsBinding2 messageToolbarBottomNavigationInfoAnimated;

  @NonNull
  public final SettingsBinding2 messageToolbarBottomNavigationInfoHide;

  @NonNull
  public final SettingsBinding2 messageToolbarBottomNavigationInfoShow;

  @NonNull
  public final SettingsBinding2 messageToolbarBottomNavigationShareAnimated;

  @NonNull
  public final SettingsBinding2 messageToolbarBottomNavigationShareHide;

  @NonNull
  public final SettingsBinding2 messageToolbarBottomNavigationShareShow;

  /**
   * The root and the nine includes under the names the activity_chat_user_profile binding gives
   * them: includeN is the N-th include of the layout (binding slot N + 1).
   */
  public final CoordinatorLayout coordinator;
  public final SettingsBinding2 include1, include2, include3, include4, include5, include6,
      include7, include8, include9;

  /**
   * All nine SettingsBinding2 arguments share a type, so the compiler cannot catch a misordered
   * call; only the declared order ties each one to its field.
   */
  public ToolbarIncludesBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout,
      SettingsBinding2 messageToolbarBottomNavigationForwardAnimated,
      SettingsBinding2 messageToolbarBottomNavigationForwardHide,
      SettingsBinding2 messageToolbarBottomNavigationForwardShow,
      SettingsBinding2 messageToolbarBottomNavigationInfoAnimated,
      SettingsBinding2 messageToolbarBottomNavigationInfoHide,
      SettingsBinding2 messageToolbarBottomNavigationInfoShow,
      SettingsBinding2 messageToolbarBottomNavigationShareAnimated,
      SettingsBinding2 messageToolbarBottomNavigationShareHide,
      SettingsBinding2 messageToolbarBottomNavigationShareShow) {
    // The 9 is the local-field count, one per SettingsBinding2 field held here.
    super(_bindingComponent, _root, 9);
    this.coordinatorLayout = coordinatorLayout;
    this.messageToolbarBottomNavigationForwardAnimated = messageToolbarBottomNavigationForwardAnimated;
    this.messageToolbarBottomNavigationForwardHide = messageToolbarBottomNavigationForwardHide;
    this.messageToolbarBottomNavigationForwardShow = messageToolbarBottomNavigationForwardShow;
    this.messageToolbarBottomNavigationInfoAnimated = messageToolbarBottomNavigationInfoAnimated;
    this.messageToolbarBottomNavigationInfoHide = messageToolbarBottomNavigationInfoHide;
    this.messageToolbarBottomNavigationInfoShow = messageToolbarBottomNavigationInfoShow;
    this.messageToolbarBottomNavigationShareAnimated = messageToolbarBottomNavigationShareAnimated;
    this.messageToolbarBottomNavigationShareHide = messageToolbarBottomNavigationShareHide;
    this.messageToolbarBottomNavigationShareShow = messageToolbarBottomNavigationShareShow;
    // coordinator is the same CoordinatorLayout as coordinatorLayout.
    this.coordinator = coordinatorLayout;
    // Alias mapping: include1 is ShareShow, include2 ForwardHide, include3 ShareAnimated, include4
    // ShareHide, include5 InfoAnimated, include6 InfoShow, include7 ForwardShow, include8
    // ForwardAnimated and include9 InfoHide, each the same object as its named field.
    this.include1 = messageToolbarBottomNavigationShareShow;
    this.include2 = messageToolbarBottomNavigationForwardHide;
    this.include3 = messageToolbarBottomNavigationShareAnimated;
    this.include4 = messageToolbarBottomNavigationShareHide;
    this.include5 = messageToolbarBottomNavigationInfoAnimated;
    this.include6 = messageToolbarBottomNavigationInfoShow;
    this.include7 = messageToolbarBottomNavigationForwardShow;
    this.include8 = messageToolbarBottomNavigationForwardAnimated;
    this.include9 = messageToolbarBottomNavigationInfoHide;
  }
}
