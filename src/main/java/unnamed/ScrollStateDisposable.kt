package unnamed

import androidx.compose.runtime.DisposableEffectResult
import p1.k0_2

class ScrollStateDisposable(
    val state: k0_2,
    val key: String,
    val sessionId: String
) : DisposableEffectResult {
    /**
     * Saves the current index and offset under key, tagged with sessionId, when the effect leaves.
     */
    override fun dispose() {
        val index = state.c.a.i()
        val offset = state.c.b.i()
        ScrollStateStore.states[key] = KeyParams(sessionId, index, offset)
    }
}
