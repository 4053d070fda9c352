/*
 * Touch listener for SignInActivity that clears sign-in errors on every touch. It then marks an
 * invalid, non-empty email by setting a single-space error on the phone number layout, resets
 * inputErrorShown and hides tvPhoneNumberId. The single-space error is the marker that
 * ActivityTouchListener kind 0 checks before emptying the email field.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.PhoneEntryBinding;

import gochat.thai.app.presentation.account.sign_in.SignInActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignInTouchListener2 implements View.OnTouchListener {
    public final SignInActivity activity;

    public SignInTouchListener2(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultValue = SignInActivity.DEFAULT_VALUE;
        SignInActivity signInActivity = this.activity;
        Intrinsics.checkNotNullParameter(signInActivity, "this$0");
        signInActivity.clearErrors();
        SignInViewModel viewModel = signInActivity.getViewModel();
        String emailText = String.valueOf(((PhoneEntryBinding) signInActivity.getBinding()).edtEmail.getText());
        viewModel.getClass();
        if (!SignInViewModel.isValidEmail(emailText)) {
            CharSequence text = ((PhoneEntryBinding) signInActivity.getBinding()).edtEmail.getText();
            // An empty email field gets no error marker even though it fails validation.
            if (text != null && text.length() > 0) {
                ((PhoneEntryBinding) signInActivity.getBinding()).tilPhoneNumber.setError(" ");
            }
        }
        signInActivity.getViewModel().inputErrorShown = false;
        ((PhoneEntryBinding) signInActivity.getBinding()).tvPhoneNumberId.setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed so the view still handles it.
        return false;
    }
}
