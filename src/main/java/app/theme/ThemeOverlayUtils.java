/*
 * Wraps a context in the material theme overlay taken from a view's attributes or default style.
 * It then reapplies any theme set on the view itself on top of that overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.karumi.dexter.R;

import themes.ThemedContextWrapper;

public final class ThemeOverlayUtils {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] OVERLAY_ATTRS = {com.snocko.goochat.R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        boolean isAlreadyOverlayed;
        int overlay;
        boolean shouldWrapWithOverlay;
        TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayTheme = a.getResourceId(0, 0);
        a.recycle();
        // Skipping a context already wrapped with the same overlay stops repeated calls from
        // stacking identical wrappers.
        if (context instanceof ThemedContextWrapper) {
            isAlreadyOverlayed = ((ThemedContextWrapper) context).themeResId == overlayTheme;
        } else {
            isAlreadyOverlayed = false;
        }
        // A missing overlay attribute (0) or a matching wrapper returns the original context
        // unchanged.
        if (overlayTheme == 0 || isAlreadyOverlayed) {
            shouldWrapWithOverlay = false;
        } else {
            shouldWrapWithOverlay = true;
        }
        if (!shouldWrapWithOverlay) {
            return context;
        }
        Context contextThemeWrapper = new ThemedContextWrapper(context, overlayTheme);
        TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeResId = themeArray.getResourceId(0, 0);
        int androidThemeResId = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // Index 0 is android:theme and wins over index 1, the library's theme attribute, when both
        // are set.
        if (themeResId != 0) {
            overlay = themeResId;
        } else {
            overlay = androidThemeResId;
        }
        if (overlay != 0) {
            // Applied with force true after the overlay, so the view's own theme overrides
            // overlapping overlay values.
            contextThemeWrapper.getTheme().applyStyle(overlay, true);
        }
        return contextThemeWrapper;
    }
}
