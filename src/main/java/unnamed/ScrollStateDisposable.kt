/*
 * When the effect leaves composition, saves the first visible item index and its pixel offset in
 * ScrollStateStore under key, tagged with sessionId, replacing any earlier entry.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.foundation.lazy.LazyListState

class ScrollStateDisposable(
    val state: LazyListState,
    val key: String,
    val sessionId: String
) : DisposableEffectResult {
    override fun dispose() {
        val index = state.firstVisibleItemIndex
        val offset = state.firstVisibleItemScrollOffset
        ScrollStateStore.states[key] = KeyParams(sessionId, index, offset)
    }
}
