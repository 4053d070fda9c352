/*
 * Orders members by userDisplayName with compareValues, so a null name sorts before any non-null
 * one.
 */
package app.groupprofile

import gochat.thai.app.data.entity.realm.Member

class MemberNameComparatorCopy<T> : Comparator<Member> {
    override fun compare(p0: Member, p1: Member): Int {
        return compareValues(p0.userDisplayName, p1.userDisplayName)
    }
}
