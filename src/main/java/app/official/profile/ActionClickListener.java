/*
 * Serves four screens from one click handler class, choosing the action by the kind given at
 * construction and casting the target object to that screen's type. Kind 0 expands or collapses a
 * section of the official account info fragment, and kind 1 opens the add-friend screen. Kind 2
 * asks for media storage permission from the full media pager. Any other kind validates the
 * entered mobile number and, when it passes, requests a change-of-number OTP. A target whose type
 * does not match its kind fails with a ClassCastException only when clicked.
 */
package app.official.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.snocko.goochat.R;

import app.callback.ImageUtils;
import app.databinding.PhoneWhiteBinding;
import app.presentation.mobile.MobileNumberSettingViewModel;
import app.presentation.mobile.SmsOtpResultHandler;
import app.storage.UiText2;
import app.shortcuts.FunctionObserver;
import app.ui.ViewHelper;

import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment;
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoViewsKt;
import gochat.thai.app.presentation.contacts.add.AddFriendActivity;
import gochat.thai.app.presentation.customview.PhoneNumberEditTextWhiteLayout;
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager;
import gochat.thai.app.presentation.mobile.MobileNumberSettingActivity;

import java.util.regex.Pattern;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Screen or host object the action works on; its expected type depends on kind.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls to the default
     * branch.
     */
    public final int kind;

    public ActionClickListener (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                OfficialInfoFragment
                        that = (OfficialInfoFragment) target;
                // firstLoad acts as the collapsed flag: true means collapsed, so this click
                // expands the section; false or null takes the else branch and collapses it.
                if (Boolean.TRUE.equals(that.firstLoad)) {
                    that.firstLoad = false;

                    // Any running rotation is cancelled first so the old animation does not keep
                    // turning the icon against the new one.
                    if (that.animator != null) {
                        that.animator.cancel();
                    }

                    // The binding and the icon may each be null; the animator is then left null
                    // and only the row visibility step is attempted.
                    ViewPropertyAnimator iconAnimator = that.getBinding() != null && OfficialInfoViewsKt.getIconFirst(that.getBinding()) != null
                            ? OfficialInfoViewsKt.getIconFirst(that.getBinding()).animate() : null;
                    // Rotating to -180 marks the expanded state; the collapse branch turns the
                    // icon back to 0.
                    that.animator = iconAnimator != null ? iconAnimator.rotation(-180f) : null;
                    if (that.animator != null) {
                        that.animator.start();
                    }
                    if (that.getBinding() != null && OfficialInfoViewsKt.getRowLayout4(that.getBinding()) != null) {
                        OfficialInfoViewsKt.getRowLayout4(that.getBinding()).setVisibility(View.VISIBLE);
                    }
                } else {
                    that.firstLoad = true;
                    if (that.animator != null) {
                        that.animator.cancel();
                    }
                    ViewPropertyAnimator iconAnimator = that.getBinding() != null && OfficialInfoViewsKt.getIconFirst(that.getBinding()) != null
                            ? OfficialInfoViewsKt.getIconFirst(that.getBinding()).animate() : null;
                    that.animator = iconAnimator != null ? iconAnimator.rotation(0f) : null;
                    if (that.animator != null) {
                        that.animator.start();
                    }
                    if (that.getBinding() != null && OfficialInfoViewsKt.getRowLayout4(that.getBinding()) != null) {
                        OfficialInfoViewsKt.getRowLayout4(that.getBinding()).setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 1: {
                FragmentActivity
                        that = (FragmentActivity) target;
                // Opens the add-friend screen from the target activity.
                AddFriendActivity.Launcher.start(that);
                break;
            }
            default: {
                MobileNumberSettingActivity that =
                        (MobileNumberSettingActivity) target;
                // The keyboard is hidden before validation, whether or not the number passes.
                ViewHelper.hideKeyboard(that);

                Long number;
                String status,  patNumber;
                PhoneWhiteBinding binding = that.getBinding();
                PhoneNumberEditTextWhiteLayout layout = binding.phoneLayout;
                {
                    // A missing parsed number stays null, and String.valueOf then gives the text
                    // "null", which is what the country pattern is matched against.
                    number = layout.phoneNumber == null ? null : layout.phoneNumber.getNationalNumber();
                    status = String.valueOf(number);
                    patNumber = layout.countryRegex;
                }
                PhoneNumberEditTextWhiteLayout
                        that2 = layout;

                // Both checks must pass: the country pattern must be found somewhere in the
                // national number text, and the validator must accept the parsed number; a null
                // validator makes the number invalid. countryRegex has to be non-null here, since
                // Pattern.compile rejects null.
                boolean valid = (Pattern.compile(patNumber)).matcher(status).find()
                        && that2.validator != null && that2.validator.isValidNumber(that2.phoneNumber);

                {
                    if (valid) {
                        // 8 is View.GONE and the 0 below is View.VISIBLE, so the error icon shows
                        // only in the invalid branch.
                        that2.binding.ivFirst.setVisibility(8);
                    } else {
                        UiText2 tr = UiText2.getInstance();
                        String
                                top = that2.getResources().getString(R.string.tag_sign_in_008),
                                bottom = that2.getResources().getString(R.string.def_sign_in_008);
                        // The message is looked up in UiText2 by the tag string, with the second
                        // resource string as the default.
                        status = tr.getStringOrDefault(top, bottom);

                        Context context = that2.getContext();
                        that2.binding.edtMessage.setTextColor(ContextCompat.getColor(context, R.color.carmine_pink));
                        that2.binding.tvFirst.setTextColor(ContextCompat.getColor(that2.getContext(), R.color.carmine_pink));
                        that2.binding.frmLeft.setVisibility(8);
                        that2.binding.ivFirst.setVisibility(0);
                        that2.binding.edtMessage.clearFocus();
                        // hasError is set before setErrorMessage, marking the layout as showing an
                        // error.
                        that2.hasError = true;
                        that2.setErrorMessage(status);
                    }
                }

                if (valid) {
                    binding = that.getBinding();
                    binding.phoneLayout.clearFocus();

                    // From here patNumber holds the phone number, status the dial code and the
                    // country code; requestChangePhoneOtp takes country, dial code, phone, while
                    // SmsOtpResultHandler takes phone, country, dial code, so the two argument
                    // orders differ.
                    patNumber = that.getBinding().phoneLayout.getPhoneNumber();
                    status = that.getBinding().phoneLayout.getDialCode();
                    String the = that.getBinding().phoneLayout.getCountryCode();
                    MobileNumberSettingViewModel viewModel = (MobileNumberSettingViewModel) that.viewModelLazy.getValue();
                    LiveData response = viewModel.repository.requestChangePhoneOtp(the, status, patNumber);
                    SmsOtpResultHandler result = new SmsOtpResultHandler(that, patNumber, the, status);
                    // The activity is the lifecycle owner, so the handler gets the response only
                    // while the activity is started or resumed.
                    response.observe(that, new FunctionObserver(result));
                } else {
                    // An invalid number disables the end menu action.
                    that.setEndMenuEnabled(false);
                }
                break;
            }
            case 2: {
                DialogFullMediaPager that = (DialogFullMediaPager) target;
                DialogFullMediaPager.PermissionResultHandler handler =
                        new DialogFullMediaPager.PermissionResultHandler(that);
                // The permission request needs a host activity; when the pager is not attached,
                // the click does nothing.
                FragmentActivity activity = that.getActivity();
                if (activity != null) {
                    FragmentManager manager = that.getChildFragmentManager();
                    ImageUtils.requestMediaStoragePermission(activity, manager, handler, true);
                }
                break;
            }
        }
    }
}
