/*
 * Provides one click listener whose kind field picks one of three unrelated behaviours. Kind 0
 * flips a group's favourite flag and sends the change to the group repository. Kind 1 forwards a
 * PIN keyboard delete key. Any other kind submits the forgot-password form, by email or by phone.
 * The target is cast to the type that the chosen branch needs, so the creator must pair each kind
 * with a matching target or the cast throws.
 */
package app.groupprofile;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.callback.ImageUtils;
import app.data.repository.LiveDataBuilderKt;
import app.databinding.PhoneInputBinding;
import app.forgotpassword.ForgotPasswordResultHandler;
import app.forgotpassword.ForgotPasswordViewModel;
import app.forgotpassword.SmsOtpResultHandler;
import app.ui.ViewHelper;
import app.user.ForgetEmailCoroutine;
import app.user.ForgetEmailResultHandler;
import app.user.UserRepository;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.FunctionObserver;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity;
import gochat.thai.app.presentation.customview.PinKeyboardLayout;
import gochat.thai.app.presentation.forgot_password.ForgotPasswordActivity;
import gochat.thai.app.presentation.forgot_password.ForgotPasswordCallbackObserver;

import group.GroupRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class FavoriteOrForgotClickListener implements View.OnClickListener {
    /**
     * Fixes both the branch and the required target type: 0 needs GroupProfileActivity, 1 needs
     * PinKeyboardLayout, and any other value needs ForgotPasswordActivity.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public FavoriteOrForgotClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                GroupProfileActivity helper = (GroupProfileActivity) this.target;
                int launchCount = GroupProfileActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Room room = helper.getViewModel().room;
                // With no room loaded, a fresh Room stands in, so its favourite flag and session
                // id are read the same way as a real one's.
                if (room == null) {
                    room = new Room();
                }
                Boolean favorite = room.isFavorite();
                // A null flag counts as not favourite, so the tap requests favourite = true.
                boolean isFavorite = favorite != null ? favorite.booleanValue() : false;
                // The icon is flipped before the request is sent. The result observer is given the
                // previous value, isFavorite, not the new one.
                helper.updateFavoriteIcon(!isFavorite);
                GroupProfileViewModel viewModel = helper.getViewModel();
                viewModel.getClass();
                Timber.d("get 3");
                String sessionId = room.getSessionId();
                if (sessionId == null) {
                    // A null session id is sent as an empty string rather than skipping the
                    // request.
                    sessionId = "";
                }
                // The returned LiveData is observed with the activity as lifecycle owner, so the
                // observer is removed when the activity is destroyed.
                LiveData liveData = GroupRepository.observeSession(viewModel.getGroupRepo(), sessionId, !isFavorite);
                GroupProfileResultObserver callback = new GroupProfileResultObserver(helper, isFavorite);
                liveData.observe(helper, new FunctionObserver(callback));
                return;

            case 1:
                PinKeyboardLayout helper2 = (PinKeyboardLayout) this.target;
                int launchCount2 = PinKeyboardLayout.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(helper2, "this$0");
                // Only forwards to the layout's delete callback; if none is set, the tap has no
                // effect.
                Function0<Unit> action = helper2.onDeleteClick;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;

            default:
                ForgotPasswordActivity helper3 = (ForgotPasswordActivity) this.target;
                int launchCount3 = ForgotPasswordActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(helper3, "this$0");
                // The debounce time is a static field on ImageUtils, shared with any other code
                // that writes it. Example: last time 1000, tap at 1500 gives a gap of 500, so the
                // time becomes 1500 and the tap is dropped. A tap at 2200 gives a gap of 700, so
                // it is dropped too. Steady tapping under 800 ms apart never gets through.
                long currentTime = SystemClock.elapsedRealtime();
                // Taps within 800 ms of the recorded time only refresh that time.
                if (currentTime - ImageUtils.lastActionTime < 800) {
                    ImageUtils.lastActionTime = SystemClock.elapsedRealtime();
                    return;
                }
                ImageUtils.lastActionTime = currentTime;
                // Loading is set before either path is chosen. Only the invalid-number branch
                // below clears it here; when neither path matches it stays set.
                helper3.getViewModel().isLoading = true;
                ViewHelper.INSTANCE.getClass();
                ViewHelper.hideKeyboard(helper3);
                ((PhoneInputBinding) helper3.getBinding()).phoneLayout.clearFocus();
                // Visibility 0 is View.VISIBLE. This email path needs the content frame shown and
                // a valid email typed (isSubmitting). The edit text's content, trimmed of surrounding
                // whitespace, is sent as the email.
                if (((PhoneInputBinding) helper3.getBinding()).lnInputEmail.getVisibility() == View.VISIBLE && helper3.getViewModel().isSubmitting) {
                    ForgotPasswordViewModel viewModel2 = helper3.getViewModel();
                    String email = StringsKt.trim(String.valueOf(((PhoneInputBinding) helper3.getBinding()).phoneEditText.getText())).toString();
                    viewModel2.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    UserRepository userRepository = viewModel2.getUserRepo();
                    userRepository.getClass();
                    // The result goes to ForgotPasswordResultHandler, observed for the activity's
                    // lifecycle.
                    LiveData forgotEmail = userRepository.forgetEmail(email);
                    ForgotPasswordResultHandler callback2 = new ForgotPasswordResultHandler(helper3);
                    forgotEmail.observe(helper3, new ForgotPasswordCallbackObserver(callback2));
                    return;
                }

                // This phone path needs the phone layout visible and a valid number (isResending). If neither
                // this check nor the email check passes, the tap does nothing further.
                if (((PhoneInputBinding) helper3.getBinding()).phoneLayout.getVisibility() == View.VISIBLE && helper3.getViewModel().isResending) {
                    if (((PhoneInputBinding) helper3.getBinding()).phoneLayout.validatePhoneNumber()) {
                        String phone = ((PhoneInputBinding) helper3.getBinding()).phoneLayout.getPhoneNumber();
                        // The dial code is passed only to the result handler. The OTP request uses
                        // the country code from getCountryCode as its mobile code.
                        String countryCode = ((PhoneInputBinding) helper3.getBinding()).phoneLayout.getDialCode();
                        String regionCode = ((PhoneInputBinding) helper3.getBinding()).phoneLayout.getCountryCode();
                        ForgotPasswordViewModel viewModel3 = helper3.getViewModel();
                        viewModel3.getClass();
                        Intrinsics.checkNotNullParameter(regionCode, "mobileCode");
                        Intrinsics.checkNotNullParameter(phone, "mobileNumber");
                        LiveData smsOtp = viewModel3.getAccRepo().requestForgetOtp(regionCode, phone);
                        SmsOtpResultHandler callback3 = new SmsOtpResultHandler(helper3, phone, regionCode, countryCode);
                        smsOtp.observe(helper3, new ForgotPasswordCallbackObserver(callback3));
                        return;
                    }
                    // For an invalid number, the code clears loading, disables submit, and clears
                    // the field's focus and text so the number must be typed again.
                    helper3.getViewModel().isLoading = false;
                    helper3.setSubmitEnabled(false);
                    ((PhoneInputBinding) helper3.getBinding()).phoneLayout.clearFocus();
                    ((PhoneInputBinding) helper3.getBinding()).phoneLayout.clearText();
                    return;
                }
        }
    }
}
