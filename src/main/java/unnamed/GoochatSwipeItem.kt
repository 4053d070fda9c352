/*
 * Draws an item whose foreground slides left over a background layer to uncover the background
 * content on the right. A single Animatable holds the foreground's horizontal shift in pixels.
 * While swiping is enabled, goochatSwipeItemEffect changes that shift through drags and settling,
 * and the foreground reads it during layout. When swiping is turned off, the shift goes back to
 * zero.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@Composable
fun GoochatSwipeItem(
    modifier: Modifier = Modifier,
    swipeEnabled: Boolean = true,
    backgroundColor: Color = Color.White,
    foregroundContent: @Composable () -> Unit,
    backgroundContent: @Composable () -> Unit,
    actionWidth: Dp,
    contentColor: Color = Color.Gray
) {
    val scope = rememberCoroutineScope()
    // Starts at 0, which means closed, and survives recomposition. The drag and settle helpers
    // keep it between minus actionWidth in pixels and 0.
    val offset = remember { Animatable(0f) }

    // 禁用滑动时将偏移复位
    LaunchedEffect(swipeEnabled) {
        // tween(0) makes the reset immediate, and animateTo also cancels any animation still
        // running on the offset.
        if (!swipeEnabled) offset.animateTo(0f, tween(0)) // 禁用时复位
    }

    Box(
        modifier = modifier.then(
            if (swipeEnabled) {
                // The gesture handler is attached only while swipeEnabled is true. When it is
                // false, the plain Modifier leaves drags unhandled.
                Modifier.pointerInput(Unit) {
                    goochatSwipeItemEffect(scope, offset, actionWidth, this)
                }
            } else {
                Modifier
            }
        )
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // 背景层
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(contentColor),
                contentAlignment = Alignment.CenterEnd
            ) {
                backgroundContent()
            }

            // 前景层（随偏移量移动）
            Row(
                modifier = Modifier
                    .offset { IntOffset(offset.value.roundToInt(), 0) }
                    .fillMaxSize()
                    .background(backgroundColor),
                verticalAlignment = Alignment.CenterVertically
            ) {
                foregroundContent()
            }
        }
    }
}
