package app.storage

import android.content.Context
import android.content.SharedPreferences

class UiTextStore(private val context: Context) {
    /**
     * A plain, unencrypted SharedPreferences file, unlike the other stores here.
     */
    val textPreferences: SharedPreferences = context.getSharedPreferences(
        "ui_text_preference",
        Context.MODE_PRIVATE
    )

    fun resolveText(resId: Int, dataResId: Int): String {
        try {
            val key = context.resources.getString(resId)
            // dataResId 0 means there is no default, so "" is used.
            val defaultValue = if (dataResId == 0) {
                ""
            } else {
                context.resources.getString(dataResId)
            }
            return readPreference(key, defaultValue)
        } catch (e: Exception) {
            // Any failure, such as an unknown resource id, yields "".
            return ""
        }
    }

    /** The same lookup under the name most screens call. */
    fun getString(resId: Int, dataResId: Int): String = resolveText(resId, dataResId)

    /** The same lookup under the name the Java click handlers call. */
    fun getText(resId: Int, dataResId: Int): String = resolveText(resId, dataResId)

    /** The same lookup under the name the settings and media picker screens call. */
    fun translate(resId: Int, dataResId: Int): String = resolveText(resId, dataResId)

    fun readPreference(key: String, defaultText: String): String {
        // A stored null falls back to defaultText.
        return textPreferences.getString(key, defaultText)
            ?: defaultText
    }
}
