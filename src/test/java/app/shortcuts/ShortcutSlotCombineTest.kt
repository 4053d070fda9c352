/*
 * Checks how six handlers feed one MediatorLiveData. They share one flags list and six value
 * holders, and each handler keeps its source's latest value in its own holder. A Tuple6 is emitted
 * only when all six slots have reported since the last tuple.
 */
package app.shortcuts

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.chat.Tuple6
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The six-way combine that the contacts home builds from its six lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortcutSlotCombineTest {

    @Test
    fun emitsOnlyOnceEverySlotHasReportedSinceTheLastTuple() {
        val result = MediatorLiveData<Tuple6<Any?, Any?, Any?, Any?, Any?, Any?>>()
        // There is one flag per slot, all false at the start, held in a shared Ref so every
        // handler reads and resets the same list.
        val flags = Ref.ObjectRef<MutableList<Boolean>>().apply { element = MutableList(6) { false } }
        val v = List(6) { Ref.ObjectRef<Any?>() }
        val sources = List(6) { MutableLiveData<Any?>() }
        // Each handler takes its own holder, the mediator, then the other five in slot order.
        val handlers = listOf<(Any?) -> Unit>(
            ShortcutSlotHandler0(flags, v[0], result, v[1], v[2], v[3], v[4], v[5]),
            ShortcutSlotHandler1(flags, v[1], result, v[0], v[2], v[3], v[4], v[5]),
            ShortcutSlotHandler2(flags, v[2], result, v[0], v[1], v[3], v[4], v[5]),
            ShortcutSlotHandler3(flags, v[3], result, v[0], v[1], v[2], v[4], v[5]),
            ShortcutSlotHandler4(flags, v[4], result, v[0], v[1], v[2], v[3], v[5]),
            ShortcutSlotHandler5(flags, v[5], result, v[0], v[1], v[2], v[3], v[4]),
        )
        // Source i feeds handler i, so a tuple's positions follow source index, not arrival order.
        sources.forEachIndexed { i, s -> result.addSource(s, FunctionObserver(handlers[i])) }
        val seen = mutableListOf<Tuple6<Any?, Any?, Any?, Any?, Any?, Any?>>()
        result.observeForever { seen.add(it) }

        // Only five of the six slots report here, so nothing is emitted.
        listOf(5, 3, 0, 1, 4).forEach { sources[it].value = "s$it" }
        assertEquals(0, seen.size)
        sources[2].value = "s2"
        // Slot 2 completes the set; the tuple is in slot order although s2 arrived last.
        assertEquals(listOf(Tuple6("s0", "s1", "s2", "s3", "s4", "s5")), seen)

        // After a tuple every slot must report again; a repeated slot alone emits nothing.
        sources[0].value = "t0"
        // A repeat overwrites slot 0's holder, which is why u0, not t0, appears in the next tuple.
        sources[0].value = "u0"
        assertEquals(1, seen.size)
        (1..5).forEach { sources[it].value = "t$it" }
        assertEquals(Tuple6("u0", "t1", "t2", "t3", "t4", "t5"), seen.last())
    }
}
