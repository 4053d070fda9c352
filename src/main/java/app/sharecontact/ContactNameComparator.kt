/*
 * Sorts letter-keyed contact groups by Char code, so 'B' precedes 'a'.
 */
package app.sharecontact

import gochat.thai.app.data.entity.realm.MobileContact
import java.util.Comparator

internal class ContactNameComparator<T> : Comparator<Any?> {
    override fun compare(t: Any?, t1: Any?): Int {
        // Null or non-Pair arguments throw here.
        t as Pair<Char, List<MobileContact>>
        t1 as Pair<Char, List<MobileContact>>

        return compareValues(t.first, t1.first)
    }
}
