package ixralix.sort

import gochat.thai.app.data.entity.realm.ResultMedia
import java.util.Comparator

/**
 * A [Comparator] for groups of media. Will find item with highest time stamp in each group and compare these time stamps,
 * so the group with the most recent item comes first.
 */
class MediaGroupMaxTimeComparator<T> : Comparator<Pair<*, Iterable<ResultMedia>>> {

    override fun compare(a: Pair<*, Iterable<ResultMedia>>, b: Pair<*, Iterable<ResultMedia>>): Int {
        // Each group ranks by its newest item, with null timestamps counted as 0, and an empty
        // group makes maxOf throw.
        val timeStampA = b.second.maxOf { it.msgTimeStamp ?: 0L }
        val timeStampB = a.second.maxOf { it.msgTimeStamp ?: 0L }

        // b's maximum comes first, so groups sort newest first.
        return compareValues(timeStampA, timeStampB)
    }
}
