package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Binding for a submit button, two check boxes and a toolbar.
 */
public abstract class SubmitDialogBinding extends ViewDataBinding {

  public final MaterialButton btnConfirm;

  public final AppCompatCheckBox chkCondition01;

  public final AppCompatCheckBox chkCondition02;

  public final GcToolbar toolbar;

  public SubmitDialogBinding(Object _bindingComponent, View _root,
      MaterialButton submitButton, AppCompatCheckBox agreeCheckBox,
      AppCompatCheckBox notifyCheckBox, GcToolbar toolbar) {
    // Zero local fields, because none of these views is a SettingsBinding2.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = submitButton;
    this.chkCondition01 = agreeCheckBox;
    this.chkCondition02 = notifyCheckBox;
    this.toolbar = toolbar;
  }
}
