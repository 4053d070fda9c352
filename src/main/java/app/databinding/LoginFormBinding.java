package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a login form: two text inputs, a country code row, privacy rows, a progress bar and
 * a next button. All fields are final and set once.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText edtDisplayName;

  @NonNull
  public final TextInputEditText edtGochatId;

  @NonNull
  public final FrameLayout frmAvatar;

  @NonNull
  public final FrameLayout frmPicker;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCameraCenter;

  @NonNull
  public final AppCompatImageView ivCancelTextId;

  @NonNull
  public final AppCompatImageView ivCancelTextName;

  @NonNull
  public final LinearLayout lnAlphanumericValidate;

  @NonNull
  public final LinearLayout lnBottomContents;

  @NonNull
  public final LinearLayout lnCharacterLongValidate;

  @NonNull
  public final LinearLayout lnCountName;

  @NonNull
  public final LinearLayout lnValidationContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlDisplayName;

  /**
   * Declared before relativeLayoutNumber, and the constructor takes the two in that same order.
   */
  @NonNull
  public final RelativeLayout rlGochatId;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCharCountId;

  @NonNull
  public final TextView tvCharCountName;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vUnderline;

  /**
   * Many parameters share a type: four RelativeLayouts, five LinearLayouts, four
   * AppCompatImageViews and two TextInputEditTexts. Callers must follow the declared order
   * exactly, because a swap still compiles but binds the wrong view.
   */
  public LoginFormBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonNext, CoordinatorLayout coordinatorLayout,
      TextInputEditText editPassword, TextInputEditText editText, FrameLayout frameIcon,
      FrameLayout frameIconPhoneNumber, AppCompatImageView imageCountryCode,
      AppCompatImageView imageArrow, AppCompatImageView imagePrivacyEmail,
      AppCompatImageView imagePrivacyFile, LinearLayout linearLayoutBottom,
      LinearLayout linearLayoutBottomFile, LinearLayout linearLayoutBottomPhoneNumber,
      LinearLayout linearLayoutBottomPhoneNumberAlone, LinearLayout linearLayoutCredit,
      ProgressBar progress, RelativeLayout relative, RelativeLayout relativeLayout,
      RelativeLayout relativeLayoutNumberTwo, RelativeLayout relativeLayoutNumber,
      TextInputLayout textInputLayout, TextView textViewOne,
      TextView textViewCountryCodeNumber, View separatorOnline) {
    // Zero observed fields, since no field is a nested binding.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = buttonNext;
    this.coordinatorLayout = coordinatorLayout;
    this.edtDisplayName = editPassword;
    this.edtGochatId = editText;
    this.frmAvatar = frameIcon;
    this.frmPicker = frameIconPhoneNumber;
    this.ivAvatar = imageCountryCode;
    this.ivCameraCenter = imageArrow;
    this.ivCancelTextId = imagePrivacyEmail;
    this.ivCancelTextName = imagePrivacyFile;
    this.lnAlphanumericValidate = linearLayoutBottom;
    this.lnBottomContents = linearLayoutBottomFile;
    this.lnCharacterLongValidate = linearLayoutBottomPhoneNumber;
    this.lnCountName = linearLayoutBottomPhoneNumberAlone;
    this.lnValidationContainer = linearLayoutCredit;
    this.progress = progress;
    this.rlAvatar = relative;
    this.rlDisplayName = relativeLayout;
    this.rlGochatId = relativeLayoutNumberTwo;
    this.rlRoot = relativeLayoutNumber;
    this.tvCharCountId = textViewOne;
    this.tvCharCountName = textViewCountryCodeNumber;
    this.vUnderline = separatorOnline;
  }
}
