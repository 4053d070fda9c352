/*
 * Focus listener for SignInActivity's email field: when a view gains focus, it passes the email
 * EditText to focusEditText, and it does nothing on focus loss. It targets edtEmail from the
 * binding whatever view reported the change.
 */
package app.listener;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.PhoneEntryBinding;

import gochat.thai.app.presentation.account.sign_in.SignInActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final SignInActivity activity;

    public EmailFocusListener(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultValue = SignInActivity.DEFAULT_VALUE;
        SignInActivity signInActivity = this.activity;
        Intrinsics.checkNotNullParameter(signInActivity, "this$0");
        if (hasFocus) {
            TextInputEditText editText = ((PhoneEntryBinding) signInActivity.getBinding()).edtEmail;
            // Throws if the binding has no email field, rather than passing null to focusEditText.
            Intrinsics.checkNotNullExpressionValue(editText, "edtEmail");
            signInActivity.focusEditText(editText);
        }
    }
}
