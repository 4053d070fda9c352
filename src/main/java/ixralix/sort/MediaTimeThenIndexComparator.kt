/*
 * Orders media by the given timestamp comparator, newest first, and breaks ties by indexMedia
 * descending, so the higher index comes first.
 */
package ixralix.sort

import gochat.thai.app.data.entity.realm.ResultMedia
import java.util.Comparator

class MediaTimeThenIndexComparator<T>(val timeComparator: MediaTimeStampComparator<Any>): Comparator<ResultMedia> {
    override fun compare(a: ResultMedia, b: ResultMedia): Int {
        val retval = timeComparator.compare(a, b)
        return if(retval == 0) compareValues(b.indexMedia, a.indexMedia) else retval
    }
}
