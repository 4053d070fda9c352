/*
 * Orders PeriodTime values by their above field using compareValues, which puts null first; other
 * object types fail the cast.
 */
package app.ui

import gochat.thai.app.data.entity.realm.PeriodTime

import java.util.Comparator

class PeriodTimeComparator2<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val a = o1 as PeriodTime
        val b = o2 as PeriodTime
        return compareValues(a.above, b.above)
    }
}
