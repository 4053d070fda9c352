/*
 * Applies one horizontal drag step to the swipe offset immediately, with no animation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal suspend fun dragOffsetCoroutine(change: PointerInputChange, offset: Animatable<Float, *>, dragAmount: Float, actionWidth: Dp, density: Density) {
    change.consume()
    // The result is clamped to the range from minus actionWidth in pixels to 0. For example, with
    // an 80px width, an offset of -70 and a drag of -20 gives -90, which is clamped to -80.
    val target = (offset.value + dragAmount).coerceIn(-with(density) { actionWidth.toPx() }, 0f)
    offset.snapTo(target)
}
