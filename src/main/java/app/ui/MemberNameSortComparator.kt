/*
 * Orders members by display name without regard to case; root-locale lowercasing keeps the order
 * the same whatever the device language.
 */
package app.ui

import gochat.thai.app.data.entity.realm.Member
import java.util.Locale

class MemberNameSortComparator : Comparator<Member> {

    override fun compare(o1: Member, o2: Member): Int {
        val firstString = o1.userDisplayName.lowercase(Locale.ROOT)
        val secondString = o2.userDisplayName.lowercase(Locale.ROOT)
        return compareValues(firstString, secondString)
    }
}
