/*
 * Provides a reusable composable lambda that draws a small fixed drawable icon followed by a gap,
 * so the content placed after it starts 36dp (20 + 16) from the icon's left edge.
 */
package app.callexception.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object IconComposables {
    /**
     * The image has an empty content description, and the spacer only separates it horizontally.
     */
    val iconContent: @Composable () -> Unit = {
        Image(
            painterResource(2131231158),
            "",
            Modifier.size(20.dp)
        )
        Spacer(Modifier.width(16.dp))
    }

}
