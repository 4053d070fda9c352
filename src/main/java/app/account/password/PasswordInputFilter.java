package app.account.password;

import android.text.InputFilter;
import android.text.Spanned;

import gochat.thai.app.presentation.account.password.SetPasswordActivity;

import text.StringExtensions;

public final class PasswordInputFilter implements InputFilter {
    public final SetPasswordActivity activity;

    public PasswordInputFilter(SetPasswordActivity activity) {
        this.activity = activity;
    }

    // Rejects the whole input if any character is not in the allowed set
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        SetPasswordActivity activity = this.activity;
        for (int i = start; i < end; i++) {
            if (source != null) {
                String inputChar = "" + source.charAt(i);
                if (!StringExtensions.contains(activity.allowedChars, inputChar, false)) {
                    // Returning an empty string drops the whole insertion, so a paste with one
                    // disallowed character inserts nothing.
                    return "";
                }
            }
        }
        // null tells InputFilter to accept the source unchanged.
        return null;
    }
}
