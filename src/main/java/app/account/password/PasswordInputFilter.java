package app.account.password;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets through only insertions whose every character is in allowedChars (the password screens'). */
public final class PasswordInputFilter implements InputFilter {
    public final String allowedChars;

    public PasswordInputFilter(String allowedChars) {
        this.allowedChars = allowedChars;
    }

    // Rejects the whole input if any character is not in the allowed set
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (source != null) {
                if (allowedChars.indexOf(source.charAt(i)) < 0) {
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
