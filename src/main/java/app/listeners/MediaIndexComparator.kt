/*
 * Sorts ResultMedia in ascending order of indexMedia using compareValues; T plays no part in the
 * comparison.
 */
package app.listeners

import gochat.thai.app.data.entity.realm.ResultMedia

class MediaIndexComparator<T> : Comparator<ResultMedia> {

    override fun compare(o1: ResultMedia, o2: ResultMedia): Int {
        return compareValues(o1.indexMedia, o2.indexMedia)
    }
}
