/*
 * Holds a coordinator root, three nested SettingsBinding2 panels and a toolbar for a subclass. The
 * local field count of 3 equals the number of SettingsBinding2 fields.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ProfileLayoutBinding extends ViewDataBinding {

  public final CoordinatorLayout rootLayout;

  public final SettingsBinding2 firstPanel;

  public final SettingsBinding2 secondPanel;

  public final SettingsBinding2 thirdPanel;

  public final GcToolbar toolbar;

  /**
   * The three SettingsBinding2 parameters share a type, so their order alone decides which panel
   * field each one lands in.
   */
  public ProfileLayoutBinding(Object _bindingComponent, View _root,
      CoordinatorLayout rootLayout, SettingsBinding2 firstPanel,
      SettingsBinding2 secondPanel, SettingsBinding2 thirdPanel,
      GcToolbar toolbar) {
    super(_bindingComponent, _root, 3);
    this.rootLayout = rootLayout;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.toolbar = toolbar;
  }
}
