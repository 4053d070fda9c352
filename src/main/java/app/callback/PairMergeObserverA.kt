package app.callback

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Stores the first source's value and, once the second source is ready too,
 * emits both values as a pair.
 */
class PairMergeObserverA(
    private val firstReady: Ref.BooleanRef,
    private val first: Ref.ObjectRef<Any?>,
    private val secondReady: Ref.BooleanRef,
    private val mergedData: MediatorLiveData<Pair<Any, Any>>,
    private val second: Ref.ObjectRef<Any?>,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        firstReady.element = true
        first.element = p1

        // Emits only once the other source has also arrived. Both flags are then cleared, so the
        // next pair needs a fresh value from each.
        if (secondReady.element) {
            // A null value on either side throws here.
            mergedData.value = Pair(p1!!, second.element!!)
            firstReady.element = false; secondReady.element = false
        }
    }
}
