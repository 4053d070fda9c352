/*
 * On release, animates the offset over 300 ms to fully open or back to closed, whichever is
 * nearer.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal suspend fun settleOffsetCoroutine(offset: Animatable<Float, *>, actionWidth: Dp, density: Density) {
    val current = offset.value
    // With an 80px width, an offset of -50 is past -40, so it opens to -80, while -30 closes to 0.
    if (current < -with(density) { actionWidth.toPx() } / 2) {
        offset.animateTo(-with(density) { actionWidth.toPx() }, tween(300))
    } else {
        offset.animateTo(0f, tween(300))
    }
}
