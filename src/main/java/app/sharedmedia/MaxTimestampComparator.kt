package app.sharedmedia

import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * Orders pairs by the newest `msgTimeStamp` in their media list, newest first.
 * A missing timestamp counts as 0; an empty list throws [NoSuchElementException].
 */
class MaxTimestampComparator<T> : java.util.Comparator<Pair<*, List<ResultMedia>>> {
    override fun compare(o: Pair<*, List<ResultMedia>>, o1: Pair<*, List<ResultMedia>>): Int {
        // Descending: o1's maximum is compared first, so maxima 5 and 9 place the 9 pair first.
        val d1 = o1.second.maxOf { it.msgTimeStamp ?: 0L }
        val d2 = o.second.maxOf { it.msgTimeStamp ?: 0L }
        return compareValues(d1, d2)
    }
}
