/*
 * Orders media ascending by indexMedia, the same order submitItems uses without timestamp sorting.
 */
package chat.media.adapter

import gochat.thai.app.data.entity.realm.ResultMedia

class SortedMediaIndexComparator<T> : Comparator<ResultMedia> {
    override fun compare(o1: ResultMedia, o2: ResultMedia): Int =
            compareValues(o1.indexMedia, o2.indexMedia)
}
