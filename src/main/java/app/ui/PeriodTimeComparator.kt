/*
 * Orders items by the above field after casting each one to PeriodTime; any other type throws
 * ClassCastException.
 */
package app.ui

import gochat.thai.app.data.entity.realm.PeriodTime
import java.util.Comparator

internal class PeriodTimeComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p0 as PeriodTime).above, (p1 as PeriodTime).above)
    }
}
