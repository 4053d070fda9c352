/*
 * Focus listener for SignInActivity's password field: on gaining focus, it hands edtPassword from
 * the binding to focusEditText whatever view reported the change, and it ignores focus loss. It
 * works like EmailFocusListener and differs only in the field.
 */
package app.listener;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.PhoneEntryBinding;

import gochat.thai.app.presentation.account.sign_in.SignInActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final SignInActivity activity;

    public PasswordFocusListener(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultValue = SignInActivity.DEFAULT_VALUE;
        SignInActivity signInActivity = this.activity;
        Intrinsics.checkNotNullParameter(signInActivity, "this$0");
        if (hasFocus) {
            TextInputEditText editText = ((PhoneEntryBinding) signInActivity.getBinding()).edtPassword;
            // Fails fast if the binding lacks the password field instead of passing null on.
            Intrinsics.checkNotNullExpressionValue(editText, "edtPassword");
            signInActivity.focusEditText(editText);
        }
    }
}
