/*
 * Holds final references to the change-password screen's views; a subclass constructor hands them
 * in once, and they are never reassigned. Three text inputs are held: current, new and verify. The
 * six ln rows each share a suffix with a tv text, such as CapitalValidate, DigitValidate and
 * MatchValidate. These pairs, the toolbar and the current-password input layout are all public, so
 * screen code reads and changes them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * The fields of ChangePasswordBinding's layout, one for each view that its constructor hands up, named for
 * the view ids.
 */
public abstract class AbstractChangePasswordBinding extends ViewDataBinding {
  /**
   * The three password inputs, in the same order as in the constructor's parameter list.
   */
  public final com.google.android.material.textfield.TextInputEditText edtCurrentPassword;
  public final com.google.android.material.textfield.TextInputEditText edtNewPassword;
  public final com.google.android.material.textfield.TextInputEditText edtVerifyPassword;
  public final LinearLayout inCurrentPassword;
  /**
   * Six validation rows; each has a tv text with the same suffix further down, for example
   * lnDigitValidate with tvDigitValidate.
   */
  public final LinearLayout lnCapitalValidate;
  public final LinearLayout lnCurrentPasswordValidate;
  public final LinearLayout lnDigitValidate;
  public final LinearLayout lnMatchValidate;
  public final LinearLayout lnMinimumSixCharacters;
  public final LinearLayout lnSmallValidate;
  /**
   * The input layout around the current-password field; among these fields, only the current input
   * has one.
   */
  public final com.google.android.material.textfield.TextInputLayout tilCurrentPassword;
  public final GcToolbar toolbar;
  /**
   * Nine text views: the six that match the validation rows, plus tvCurrentPassword, tvNewPassword
   * and tvVerifyPassword.
   */
  public final androidx.appcompat.widget.AppCompatTextView tvCapitalValidate;
  public final androidx.appcompat.widget.AppCompatTextView tvCurrentPassword;
  public final androidx.appcompat.widget.AppCompatTextView tvCurrentPasswordValidate;
  public final androidx.appcompat.widget.AppCompatTextView tvDigitValidate;
  public final androidx.appcompat.widget.AppCompatTextView tvMatchValidate;
  public final androidx.appcompat.widget.AppCompatTextView tvMinimumSixCharacters;
  public final androidx.appcompat.widget.AppCompatTextView tvNewPassword;
  public final androidx.appcompat.widget.AppCompatTextView tvSmallValidate;
  public final androidx.appcompat.widget.AppCompatTextView tvVerifyPassword;

  /**
   * Many parameters share a type, so a subclass that passes them in the wrong order would still
   * compile and bind the wrong views; keep this order in step with the fields.
   */
  public AbstractChangePasswordBinding(Object bindingComponent, View root, com.google.android.material.textfield.TextInputEditText edtCurrentPassword, com.google.android.material.textfield.TextInputEditText edtNewPassword, com.google.android.material.textfield.TextInputEditText edtVerifyPassword, LinearLayout inCurrentPassword, LinearLayout lnCapitalValidate, LinearLayout lnCurrentPasswordValidate, LinearLayout lnDigitValidate, LinearLayout lnMatchValidate, LinearLayout lnMinimumSixCharacters, LinearLayout lnSmallValidate, com.google.android.material.textfield.TextInputLayout tilCurrentPassword, GcToolbar toolbar, androidx.appcompat.widget.AppCompatTextView tvCapitalValidate, androidx.appcompat.widget.AppCompatTextView tvCurrentPassword, androidx.appcompat.widget.AppCompatTextView tvCurrentPasswordValidate, androidx.appcompat.widget.AppCompatTextView tvDigitValidate, androidx.appcompat.widget.AppCompatTextView tvMatchValidate, androidx.appcompat.widget.AppCompatTextView tvMinimumSixCharacters, androidx.appcompat.widget.AppCompatTextView tvNewPassword, androidx.appcompat.widget.AppCompatTextView tvSmallValidate, androidx.appcompat.widget.AppCompatTextView tvVerifyPassword) {
    // The 0 is ViewDataBinding's local field count: this binding watches no observable fields, so
    // no field change triggers a rebind on its own.
    super(bindingComponent, root, 0);
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtVerifyPassword = edtVerifyPassword;
    this.inCurrentPassword = inCurrentPassword;
    this.lnCapitalValidate = lnCapitalValidate;
    this.lnCurrentPasswordValidate = lnCurrentPasswordValidate;
    this.lnDigitValidate = lnDigitValidate;
    this.lnMatchValidate = lnMatchValidate;
    this.lnMinimumSixCharacters = lnMinimumSixCharacters;
    this.lnSmallValidate = lnSmallValidate;
    this.tilCurrentPassword = tilCurrentPassword;
    this.toolbar = toolbar;
    this.tvCapitalValidate = tvCapitalValidate;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvCurrentPasswordValidate = tvCurrentPasswordValidate;
    this.tvDigitValidate = tvDigitValidate;
    this.tvMatchValidate = tvMatchValidate;
    this.tvMinimumSixCharacters = tvMinimumSixCharacters;
    this.tvNewPassword = tvNewPassword;
    this.tvSmallValidate = tvSmallValidate;
    this.tvVerifyPassword = tvVerifyPassword;
  }
}
