package app.ui.text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.prefs.rememberPreferences

/**
 * The translated text stored under the [tagRes] key in the UI text store, or the [defaultRes]
 * resource text when none is stored (the same lookup as app.storage.UiTextStore).
 */
@Composable
fun localizedStringResource(@StringRes tagRes: Int, @StringRes defaultRes: Int): String {
    val context = LocalContext.current
    val preferences = rememberPreferences()
    val default = context.getString(defaultRes)
    return preferences.getString(context.getString(tagRes), default) ?: default
}
