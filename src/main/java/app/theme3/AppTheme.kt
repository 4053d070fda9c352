/*
 * Wraps Compose content in a Material 3 light colour scheme whose seven named roles come from
 * ColorPalette, while every other role keeps the lightColorScheme default.
 */
package app.theme3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The Material 3 theme of the app's Compose screens, light only, built from [ColorPalette]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // ColorPalette.shadow is not passed in, so only code that names it directly gets that colour.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = ColorPalette.primary,
            onPrimary = ColorPalette.onPrimary,
            tertiary = ColorPalette.tertiary,
            error = ColorPalette.error,
            outline = ColorPalette.outline,
            surfaceVariant = ColorPalette.surfaceVariant,
            scrim = ColorPalette.scrim,
        ),
        content = content,
    )
}
