/*
 * Fills its parent, centres a spinner and consumes every tap, so nothing underneath reacts while
 * it shows.
 */
package app.ui.media2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Loading overlay: a centred progress indicator over the whole screen that swallows taps. */
@Composable
fun WindowHost() {
    // The empty click handler claims each tap in the box; the null indication with a remembered
    // interaction source keeps that claim invisible, with no ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}
