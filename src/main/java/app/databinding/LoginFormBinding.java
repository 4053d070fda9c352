/*
 * Collects the views of a sign-in form so that callers reach them without lookups. The constructor
 * stores most arguments under their own names and a few under new ones. It then adds four
 * references: two aliases of arguments and two views found by id under the root. Every field is
 * final, so all of them are fixed when the constructor returns.
 */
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

public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText edtGochatId;

  @NonNull
  public final FrameLayout frameIcon;

  @NonNull
  public final FrameLayout frameIconPhoneNumber;

  @NonNull
  public final AppCompatImageView imageCountryCode;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView imagePrivacyEmail;

  @NonNull
  public final AppCompatImageView imagePrivacyFile;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final LinearLayout lnBottomContents;

  @NonNull
  public final LinearLayout linearLayoutBottomPhoneNumber;

  @NonNull
  public final LinearLayout linearLayoutBottomPhoneNumberAlone;

  @NonNull
  public final LinearLayout lnValidationContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout rlDisplayName;

  @NonNull
  public final RelativeLayout rlGochatId;

  @NonNull
  public final RelativeLayout relativeLayoutNumber;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewCountryCodeNumber;

  @NonNull
  public final View separatorOnline;

  /** The profile set-up form's root (rl_root), header (ln_actionbar), top title (tv_title_top) and its
   * last field, the ID (edt_gochat_id), under the names its keyboard and Done-key listeners read. */
  public final RelativeLayout rootContainer;
  public final View headerContainer;
  public final View titleContainer;
  public final TextInputEditText inputField;

  /**
   * Several arguments share a type, such as the two TextInputEditTexts and the four
   * RelativeLayouts, so a swapped argument still compiles and only shows up as the wrong view at
   * run time.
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
    super(_bindingComponent, _root, 0);
    this.buttonNext = buttonNext;
    this.coordinatorLayout = coordinatorLayout;
    this.editPassword = editPassword;
    // editText is stored twice, here and as inputField, so both names refer to the same
    // TextInputEditText.
    this.edtGochatId = editText;
    this.frameIcon = frameIcon;
    this.frameIconPhoneNumber = frameIconPhoneNumber;
    this.imageCountryCode = imageCountryCode;
    this.imageArrow = imageArrow;
    this.imagePrivacyEmail = imagePrivacyEmail;
    this.imagePrivacyFile = imagePrivacyFile;
    this.linearLayoutBottom = linearLayoutBottom;
    // This argument is renamed on storage, as are three others: linearLayoutBottomFile becomes
    // lnBottomContents, linearLayoutCredit lnValidationContainer, relativeLayout rlDisplayName and
    // relativeLayoutNumberTwo rlGochatId.
    this.lnBottomContents = linearLayoutBottomFile;
    this.linearLayoutBottomPhoneNumber = linearLayoutBottomPhoneNumber;
    this.linearLayoutBottomPhoneNumberAlone = linearLayoutBottomPhoneNumberAlone;
    this.lnValidationContainer = linearLayoutCredit;
    this.progress = progress;
    this.relative = relative;
    this.rlDisplayName = relativeLayout;
    this.rlGochatId = relativeLayoutNumberTwo;
    this.relativeLayoutNumber = relativeLayoutNumber;
    this.textViewOne = textViewOne;
    this.textViewCountryCodeNumber = textViewCountryCodeNumber;
    this.separatorOnline = separatorOnline;
    // rootContainer is the same RelativeLayout object as relativeLayoutNumber, so a change made
    // through either name shows through the other.
    this.rootContainer = relativeLayoutNumber;
    // The lookup runs once against the inflated root and is never refreshed, so a view added or
    // replaced later is not seen here.
    this.headerContainer = _root.findViewById(com.snocko.goochat.R.id.ln_actionbar);
    this.titleContainer = _root.findViewById(com.snocko.goochat.R.id.tv_title_top);
    this.inputField = editText;
  }
}
