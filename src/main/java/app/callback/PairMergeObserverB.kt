/*
 * Observer that stores a value from one source. If the other source has already reported, it emits
 * a pair and resets both ready flags. The stored value from the other source goes first in the
 * pair and the new value second.
 */
package app.callback

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class PairMergeObserverB(
    private val firstReady: Ref.BooleanRef,
    private val first: Ref.ObjectRef<Any?>,
    private val secondReady: Ref.BooleanRef,
    private val mergedData: MediatorLiveData<Pair<Any, Any>>,
    private val second: Ref.ObjectRef<Any?>
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        firstReady.element = true
        first.element = p1

        if (secondReady.element) {
            // !! throws if either stored value is null.
            mergedData.value = Pair(second.element!!, first.element!!)
            secondReady.element = false; firstReady.element = false
        }
    }
}
