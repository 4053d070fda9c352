package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A released swipe row opens fully once dragged past half the action width, and closes otherwise.
 */
class SwipeItemSettleTest {

    // Each frame is 16 ms after the last, so the 300 ms settle animation runs to its end.
    private val clock = object : MonotonicFrameClock {
        var now = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            now += 16_000_000L
            return onFrame(now)
        }
    }

    private fun settleFrom(start: Float): Float = runBlocking {
        withContext(clock) {
            val offset = Animatable(start)
            settleOffsetCoroutine(offset, 160.dp, Density(1f))
            offset.value
        }
    }

    @Test
    fun pastHalfOpensFullyElseCloses() {
        assertEquals(-160f, settleFrom(-100f), 0.01f)
        assertEquals(0f, settleFrom(-60f), 0.01f)
    }
}
