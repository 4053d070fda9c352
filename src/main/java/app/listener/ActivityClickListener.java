/*
 * Routes clicks by an integer kind. On SignInActivity it starts either a phone OTP login or an
 * email and password login. On OfficialProfileActivity it goes back, and for the group screen it
 * launches NewGroupActivity from the given FragmentActivity. Otherwise it forwards to a
 * GcToolbar's optional menu listener. The sign-in branch reads input from the activity's binding,
 * calls the view model's repository and observes the returned LiveData with the activity as
 * lifecycle owner, so the result handlers get updates only while that activity is started and are
 * removed when it is destroyed. Each click builds a new LiveData and observer.
 */
package app.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.callback.ImageUtils;
import app.data.repository.LiveDataBuilderKt;
import app.ui.ViewHelper;
import app.user.LoginWithEmailKt;
import app.user.UserRepository;
import app.databinding.PhoneEntryBinding;

import kotlin.text.StringsKt;

import gochat.thai.app.presentation.account.sign_in.SignInActivity;
import app.shortcuts.FunctionObserver;
import gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity;
import gochat.thai.app.presentation.customview.GcToolbar;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {

    // 0 = SignInActivity onClick
    // 1 = OfficialProfileActivity
    // 2 = GroupFragment
    // otherwise = GcToolbar

    public final int kind;
    /**
     * Its type depends on kind: SignInActivity, OfficialProfileActivity, FragmentActivity or
     * GcToolbar; each case casts it and rejects null.
     */
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SignInActivity signInActivity = (SignInActivity) this.target;
                int signInDefault = SignInActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(signInActivity, "this$0");
                // A tempCounter of 0 selects the phone number flow; any other value selects the
                // email flow.
                if (signInActivity.getViewModel().tempCounter == 0) {
                    // Invalid phone input sends no request; instead the sign-in control is
                    // disabled and the phone field loses focus.
                    if (signInActivity.getBinding().edtPhoneNumberLayout.validatePhoneNumber()) {
                        signInActivity.validatePhone();
                        ViewHelper.INSTANCE.getClass();
                        ViewHelper.hideKeyboard(signInActivity);
                        String countryCode = signInActivity.getBinding().edtPhoneNumberLayout.getCountryCode();
                        String phoneNumber = signInActivity.getBinding().edtPhoneNumberLayout.getPhoneNumber();
                        String dialCode = signInActivity.getBinding().edtPhoneNumberLayout.getDialCode();
                        SignInViewModel viewModel = signInActivity.getViewModel();
                        viewModel.getClass();
                        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                        Intrinsics.checkNotNullParameter(phoneNumber, "mobile");
                        Intrinsics.checkNotNullParameter(dialCode, "dialCode");
                        // The three phone values read above go both to loginWithOtp and to
                        // SmsOtpResultHandler, so the handler acts on the same country code,
                        // number and dial code that were sent.
                        LiveData loginWithOtp = viewModel.repository.loginWithOtp(countryCode, phoneNumber, dialCode);
                        SmsOtpResultHandler smsOtpResultHandler = new SmsOtpResultHandler(signInActivity, phoneNumber, countryCode, dialCode);
                        FunctionObserver observerDelegate = new FunctionObserver(smsOtpResultHandler);
                        loginWithOtp.observe(signInActivity, observerDelegate);
                    } else {
                        signInActivity.setSignInEnabled(false);
                        signInActivity.onTouchOutside(signInActivity);
                        signInActivity.getBinding().edtPhoneNumberLayout.clearFocus();
                    }
                } else {
                    signInActivity.validatePhone();
                    ViewHelper.INSTANCE.getClass();
                    ViewHelper.hideKeyboard(signInActivity);
                    SignInViewModel emailViewModel = signInActivity.getViewModel();
                    // Both fields are trimmed of surrounding whitespace before the login call, so
                    // a trailing space typed by the user is not sent.
                    String email = StringsKt.trim((CharSequence) String.valueOf(signInActivity.getBinding().edtEmail.getText())).toString();
                    String password = StringsKt.trim((CharSequence) String.valueOf(signInActivity.getBinding().edtPassword.getText())).toString();
                    emailViewModel.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(password, "password");
                    // Only the form returned by ImageUtils.encryptAes, not the typed password, is
                    // handed to loginWithEmail.
                    String encryptedPassword = ImageUtils.encryptAes(password);
                    UserRepository repository = emailViewModel.repository;
                    repository.getClass();
                    LiveData loginWithEmail = LoginWithEmailKt.loginWithEmail(repository, signInActivity, email, encryptedPassword);
                    AuthResultHandler authResultHandler = new AuthResultHandler(signInActivity);
                    FunctionObserver delegate = new FunctionObserver(authResultHandler);
                    loginWithEmail.observe(signInActivity, delegate);
                }
                return;
            case 1:
                OfficialProfileActivity officialProfileActivity = (OfficialProfileActivity) this.target;
                int profileDefault = OfficialProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(officialProfileActivity, "this$0");
                officialProfileActivity.onBackPressed();
                return;
            case 2:
                FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                int groupDefault = GroupFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragmentActivity, "$act");
                int newGroupDefault = NewGroupActivity.DEFAULT_VALUE;
                // Starts the new group screen from the activity captured when the listener was
                // built, not from the clicked view's context.
                NewGroupActivity.Launcher.start(fragmentActivity, 0);
                return;
            default:
                GcToolbar gcToolbar = (GcToolbar) this.target;
                int toolbarDefault = GcToolbar.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gcToolbar, "this$0");
                // Forwarded with the toolbar as the view; without a registered optional menu
                // listener the click does nothing.
                View.OnClickListener onClickListener = gcToolbar.optionalMenuOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(gcToolbar);
                    return;
                }
                return;
        }
    }
}
