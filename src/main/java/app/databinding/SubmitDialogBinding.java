/*
 * Holds a submit button, two checkboxes and a toolbar that a subclass passes in, with a local
 * field count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class SubmitDialogBinding extends ViewDataBinding {

  public final MaterialButton submitButton;

  public final AppCompatCheckBox agreeCheckBox;

  public final AppCompatCheckBox notifyCheckBox;

  public final GcToolbar toolbar;

  /**
   * agreeCheckBox and notifyCheckBox are both AppCompatCheckBox, so passing them in the opposite
   * order compiles but swaps the fields.
   */
  public SubmitDialogBinding(Object _bindingComponent, View _root,
      MaterialButton submitButton, AppCompatCheckBox agreeCheckBox,
      AppCompatCheckBox notifyCheckBox, GcToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.notifyCheckBox = notifyCheckBox;
    this.toolbar = toolbar;
  }
}
