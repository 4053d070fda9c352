package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Screen with a toolbar, two checkboxes and a button.
 */
public abstract class ToolbarFormBinding extends ViewDataBinding {

  public final MaterialButton btnConfirm;

  public final AppCompatCheckBox chkCondition01;

  public final AppCompatCheckBox chkCondition02;

  public final CoordinatorLayout root;

  public final GcToolbar toolbar;

  /**
   * checkBoxFirst and checkBoxSecond share a type, so swapping them at the call site still
   * compiles.
   */
  public ToolbarFormBinding(Object _bindingComponent, View _root,
      MaterialButton button, AppCompatCheckBox checkBoxFirst, AppCompatCheckBox checkBoxSecond,
      CoordinatorLayout root, GcToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.btnConfirm = button;
    this.chkCondition01 = checkBoxFirst;
    this.chkCondition02 = checkBoxSecond;
    this.root = root;
    this.toolbar = toolbar;
  }
}
