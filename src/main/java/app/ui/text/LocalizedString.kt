package app.ui.text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import app.prefs.prefText

/**
 * The translated text stored under the [tagRes] key in the UI text store, or the [defaultRes]
 * resource text when none is stored (the same lookup as app.storage.UiTextStore).
 */
@Composable
fun localizedStringResource(@StringRes tagRes: Int, @StringRes defaultRes: Int): String = prefText(tagRes, defaultRes)
