/*
 * Orders media by timestamp, oldest first; compareValues puts null timestamps first.
 */
package notelist

import gochat.thai.app.data.entity.realm.ResultMedia

class ResultMediaTimeComparator : Comparator<ResultMedia> {

    override fun compare(o1: ResultMedia, o2: ResultMedia): Int {
        return compareValues(o1.timeStamp, o2.timeStamp)
    }
}
