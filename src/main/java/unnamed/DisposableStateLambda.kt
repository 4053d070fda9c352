/*
 * Adapts scroll saving to Compose's DisposableEffect: invoking it returns a ScrollStateDisposable
 * that records the list position under key and sessionId on dispose.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.foundation.lazy.LazyListState

class DisposableStateLambda(
    val state: LazyListState,
    val key: String,
    val sessionId: String
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return ScrollStateDisposable(state, key, sessionId)
    }
}
