/*
 * Holds the button, checkbox, phone number input, container and two text views of a phone number
 * input layout for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout;

public abstract class PhoneNumberInputBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final CheckBox checkBox;

  public final PhoneNumberEditTextLayout phoneNumberLayout;

  public final LinearLayout container;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public PhoneNumberInputBinding(Object _bindingComponent, View _root,
      AppCompatButton actionButton, CheckBox checkBox,
      PhoneNumberEditTextLayout phoneNumberLayout, LinearLayout container,
      AppCompatTextView titleText, AppCompatTextView descriptionText) {
    // 0 tells the base class no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    // Each view is stored in the field of the same role, in constructor parameter order, so
    // callers must pass arguments in this order.
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.phoneNumberLayout = phoneNumberLayout;
    this.container = container;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
