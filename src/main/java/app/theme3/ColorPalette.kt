package app.theme3

import androidx.compose.ui.graphics.Color

/**
 * The colours the Compose screens name directly: one palette for the light theme the app forces
 * (MainApplication sets MODE_NIGHT_NO). AppTheme builds the Material colour scheme from it.
 */
object ColorPalette {
    val primary = Color(0xFFB5651D)
    /** The search bars' background (MessageSearch, media2.SearchBar): the chat search's counter is drawn white on it. */
    val onPrimary = Color(0xFF333333)
    val tertiary = Color(0xFF6D4C41)
    val error = Color(0xFFD32F2F)
    val outline = Color(0xFF9E9E9E)
    val surfaceVariant = Color(0xFFF2F2F2)
    val scrim = Color(0x99000000)
    /** Divider lines and shadows under bars. */
    val shadow = Color(0xFFE0E0E0)
}
