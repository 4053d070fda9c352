package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The preference file of the UI text store (see app.storage.UiTextStore): the composables read
 * their translated texts from it by tag, with the resource default as fallback.
 */
@Composable
fun rememberPreferences(): SharedPreferences {
    val context = LocalContext.current
    return remember(context) { context.getSharedPreferences("ui_text_preference", Context.MODE_PRIVATE) }
}
