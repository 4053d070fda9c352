/*
 * Abstract binding for a toolbar screen with two checkboxes and a button in a CoordinatorLayout
 * root. Subclasses resolve the five views and pass them to the constructor, which stores each once
 * in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ToolbarFormBinding extends ViewDataBinding {

  public final MaterialButton button;

  public final AppCompatCheckBox checkBoxFirst;

  public final AppCompatCheckBox checkBoxSecond;

  public final CoordinatorLayout root;

  public final GcToolbar toolbar;

  /**
   * The button comes first and the toolbar last, and the first and second checkbox fields take the
   * views in the order given.
   */
  public ToolbarFormBinding(Object _bindingComponent, View _root,
      MaterialButton button, AppCompatCheckBox checkBoxFirst, AppCompatCheckBox checkBoxSecond,
      CoordinatorLayout root, GcToolbar toolbar) {
    // Zero local field slots, so nothing here is observed for changes.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.root = root;
    this.toolbar = toolbar;
  }
}
