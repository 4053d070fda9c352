package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A list's scroll position is saved under its key when its effect leaves the screen, and is
 * given back only to the same session.
 */
class ScrollStateMemoryTest {

    @After
    fun clear() = ScrollStateStore.states.clear()

    @Test
    fun positionSavedOnDisposeIsRestoredForTheSameSessionOnly() {
        // The effect's dispose saves where the list stood.
        DisposableStateLambda(LazyListState(7, 42), "chat_list", "session-a")
            .invoke(DisposableEffectScope()).dispose()

        val same = ScrollStateLookupLambda("chat_list", 0, 0, "session-a").invoke()
        assertEquals(7 to 42, same.firstVisibleItemIndex to same.firstVisibleItemScrollOffset)

        // Another session under the same key starts from the defaults.
        val other = ScrollStateLookupLambda("chat_list", 1, 5, "session-b").invoke()
        assertEquals(1 to 5, other.firstVisibleItemIndex to other.firstVisibleItemScrollOffset)
    }
}
