/*
 * Abstract binding for a toolbar screen with a button, content and relative layouts, and three
 * included SettingsBinding2 bindings. Subclasses supply each view and included binding through the
 * constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ToolbarNavBinding extends ViewDataBinding {

  public final MaterialButton button;

  public final CoordinatorLayout root;

  public final SettingsBinding2 itemFirst;

  public final SettingsBinding2 itemSecond;

  public final SettingsBinding2 itemThird;

  public final LinearLayout layoutContent;

  public final RelativeLayout layoutRelative;

  public final GcToolbar toolbar;

  /**
   * The three SettingsBinding2 arguments fill itemFirst, itemSecond and itemThird in the order
   * passed, so swapping them swaps the rows the fields refer to.
   */
  public ToolbarNavBinding(Object _bindingComponent, View _root,
      MaterialButton button, CoordinatorLayout root, SettingsBinding2 itemFirst,
      SettingsBinding2 itemSecond, SettingsBinding2 itemThird, LinearLayout layoutContent,
      RelativeLayout layoutRelative, GcToolbar toolbar) {
    // Reserves three local field slots, the highest count in these files; the class also holds
    // three SettingsBinding2 bindings.
    super(_bindingComponent, _root, 3);
    this.button = button;
    this.root = root;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.layoutContent = layoutContent;
    this.layoutRelative = layoutRelative;
    this.toolbar = toolbar;
  }
}
