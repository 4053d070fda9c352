/*
 * Builds the initial LazyListState from the entry saved for key only when it was saved with the
 * same sessionId; otherwise the given defaults are used.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class ScrollStateLookupLambda(
    val key: String,
    val defaultIndex: Int,
    val defaultOffset: Int,
    val sessionId: String
) : () -> LazyListState {
    override fun invoke(): LazyListState {
        val keyParams = ScrollStateStore.states[key]?.takeIf { it.params == sessionId }
        val index = keyParams?.index ?: defaultIndex
        val offset = keyParams?.scrollOffset ?: defaultOffset
        return LazyListState(index, offset)
    }
}
