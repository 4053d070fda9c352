/*
 * Connects horizontal drag gestures to the swipe offset. Each drag event launches a clamped snap,
 * and releasing the drag launches a settle animation to either the open or the closed position.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun goochatSwipeItemEffect(scope: CoroutineScope, offset: Animatable<Float, *>, actionWidth: Dp, pointerScope: PointerInputScope) {
    pointerScope.detectHorizontalDragGestures(
        onDragEnd = {
            scope.launch {
                settleOffsetCoroutine(offset, actionWidth, pointerScope)
            }
        },
        onHorizontalDrag = { change, dragAmount ->
            scope.launch {
                dragOffsetCoroutine(change, offset, dragAmount, actionWidth, pointerScope)
            }
        }
    )
}
