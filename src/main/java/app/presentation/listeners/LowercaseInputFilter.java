/*
 * Input filter that replaces inserted text with its lowercase form in the device's default locale.
 */
package app.presentation.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LowercaseInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.toString();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // The result depends on the locale: under a Turkish default, "I" becomes a dotless i. The
        // return value is a plain String, so any spans on the input are dropped.
        String lowerCase = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
