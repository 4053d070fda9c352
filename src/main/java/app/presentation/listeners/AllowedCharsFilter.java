package app.presentation.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import gochat.thai.app.presentation.account.profile.IdProfileRegisterActivity;

import g00.s_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rejects a whole insertion when any one of its characters fails the check against the activity's
 * allowedCharacters.
 */
public final class AllowedCharsFilter implements InputFilter {

    public final IdProfileRegisterActivity activity;

    public AllowedCharsFilter(IdProfileRegisterActivity idProfileRegisterActivity) {
        this.activity = idProfileRegisterActivity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        IdProfileRegisterActivity idProfileRegisterActivity = this.activity;
        Intrinsics.checkNotNullParameter(idProfileRegisterActivity, "this$0");
        // An empty range (start == end) skips the loop and is accepted. A null source is never
        // checked.
        while (start < end) {
            if (source != null && !s_2.r(idProfileRegisterActivity.allowedCharacters, source.charAt(start) + "", false)) {
                // Returning an empty string drops everything being inserted, not just the failing
                // character.
                return "";
            }
            start++;
        }
        // Returning null keeps the input as typed.
        return null;
    }
}
