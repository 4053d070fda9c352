/*
 * Orders media by indexMedia; items that are not ResultMedia throw ClassCastException, and
 * compareValues would put a null index first.
 */
package chat.media2

import gochat.thai.app.data.entity.realm.ResultMedia

class MediaIndexComparator<T> : Comparator<T> {
    override fun compare(m1: T, m2: T): Int {
        val a = (m1 as ResultMedia).indexMedia
        val b = (m2 as ResultMedia).indexMedia
        return compareValues(a, b)
    }
}
