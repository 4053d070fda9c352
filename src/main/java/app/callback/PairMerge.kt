package app.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Merges two LiveData into pairs (first's value, second's value). A pair is emitted once both
 * sources have delivered a value since the last pair (see PairMergeObserverA and B).
 */
@Suppress("UNCHECKED_CAST")
fun <A, B> pairMerge(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> {
    val mergedData = MediatorLiveData<Pair<Any, Any>>()
    val firstReady = Ref.BooleanRef()
    val secondReady = Ref.BooleanRef()
    val firstValue = Ref.ObjectRef<Any?>()
    val secondValue = Ref.ObjectRef<Any?>()
    val onFirst = PairMergeObserverA(firstReady, firstValue, secondReady, mergedData, secondValue)
    // The same observer class from the second source's side: its value goes second in the pair.
    val onSecond = PairMergeObserverB(secondReady, secondValue, firstReady, mergedData, firstValue)
    mergedData.addSource(first) { onFirst(it) }
    mergedData.addSource(second) { onSecond(it) }
    return mergedData as LiveData<Pair<A, B>>
}
