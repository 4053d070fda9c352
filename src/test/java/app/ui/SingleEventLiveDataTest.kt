/*
 * Checks that SingleEventLiveData hands each set value to just one of its observers and keeps
 * nothing for observers added later, using a lifecycle owner held in RESUMED so every observer is
 * active from the moment it is added.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleEventLiveDataTest {
    private class Owner : LifecycleOwner {
        /**
         * The registry starts in RESUMED because LiveData only dispatches to observers whose owner
         * is at least STARTED; in an earlier state neither setValue would reach anyone.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachValueReachesOneObserverOnceAndIsNotReplayed() {
        val owner = Owner()
        val events = SingleEventLiveData<Int>()
        val first = mutableListOf<Int>()
        val second = mutableListOf<Int>()
        events.observe(owner) { first.add(it) }
        events.observe(owner) { second.add(it) }
        events.setValue(1)
        events.setValue(2)
        // Two values and two observers give 2 deliveries here, where a plain LiveData would give
        // 4; only the sum is checked, not which observer got which value.
        assertEquals(2, first.size + second.size)

        // A late observer does not get the stored value.
        val late = mutableListOf<Int>()
        events.observe(owner) { late.add(it) }
        // A plain LiveData would replay the stored 2 to this active observer; the list stays
        // empty.
        assertEquals(emptyList<Int>(), late)
    }
}
