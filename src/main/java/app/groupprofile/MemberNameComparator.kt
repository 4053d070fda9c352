package app.groupprofile

import gochat.thai.app.data.entity.realm.Member

class MemberNameComparator<T> : Comparator<Member> {
    /**
     * Orders members by userDisplayName alone, using compareValues for the comparison.
     */
    override fun compare(p0: Member, p1: Member): Int {
        return compareValues(p0.userDisplayName, p1.userDisplayName)
    }
}
