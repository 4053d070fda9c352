/*
 * Holds chat font size and in-app browser settings. Every parameter has a default, which gives a
 * no-argument constructor that Gson can use for missing keys.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import font.FontSize

@Keep
data class ChatAndAppearance(
    @SerializedName(value = "font_size")
    var fontSizeType: FontSize = FontSize.MEDIUM,
    @SerializedName(value = "in_app_browser_enabled")
    var inAppBrowserEnabled: Boolean = true
)
