package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.resources.TextResource

/** The preferences that hold the server-supplied UI texts, keyed by the resolved tag string. */
@Composable
fun rememberPreferences(): SharedPreferences {
    val context = LocalContext.current
    return remember(context) { context.getSharedPreferences("ui_text_preference", Context.MODE_PRIVATE) }
}

@Composable
fun sharedPreferences(): SharedPreferences = rememberPreferences()

/** The text saved under the tag, else the default resource; "text" only if the store yields null. */
@Composable
fun prefText(tagRes: Int, defRes: Int): String {
    val context = LocalContext.current
    return rememberPreferences().getString(context.getString(tagRes), context.getString(defRes)) ?: "text"
}

@Composable
fun text(resource: TextResource): String = prefText(resource.tagRes, resource.defRes)
