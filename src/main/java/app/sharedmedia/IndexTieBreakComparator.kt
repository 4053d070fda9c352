package app.sharedmedia

import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * Chains [primary] with an index-descending tie-break: ties on the
 * primary comparator order by `indexMedia` descending.
 */
class IndexTieBreakComparator<T>(primary: TimestampDescComparator<*>) : java.util.Comparator<ResultMedia> {
    private val primary: java.util.Comparator<ResultMedia> = primary

    override fun compare(o: ResultMedia, o1: ResultMedia): Int {
        val result = primary.compare(o, o1)
        return if (result == 0) {
            // Ties fall back to indexMedia, higher first; equal timestamps with indexes 3 and 1
            // give 3 first.
            compareValues(o1.indexMedia, o.indexMedia)
        } else {
            result
        }
    }
}
