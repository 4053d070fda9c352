/*
 * Sorts media by msgTimeStamp in descending order, placing entries whose timestamp is null after
 * all others.
 */
package ixralix.sort

import gochat.thai.app.data.entity.realm.ResultMedia
import java.util.Comparator

class MediaTimeStampFallbackComparator<T> : Comparator<ResultMedia> {
    override fun compare(a: ResultMedia, b: ResultMedia): Int {
        return compareValues(b.msgTimeStamp, a.msgTimeStamp)
    }
}
