package app.presentation.callbacks

/** Orders entries by their first value, highest first. */
class PriorityComparator<T> : Comparator<Triple<Int, *, *>> {
    /**
     * o2 is passed before o1, reversing the usual argument order.
     */
    override fun compare(o1: Triple<Int, *, *>, o2: Triple<Int, *, *>) = compareValues(o2.first, o1.first)
}
