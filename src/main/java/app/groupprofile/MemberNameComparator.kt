package app.groupprofile

import gochat.thai.app.data.entity.realm.Member
import util.Asserts

class MemberNameComparator<T> : Comparator<Member> {
    /**
     * Orders members by userDisplayName alone, using Asserts.d for the comparison.
     */
    override fun compare(p0: Member, p1: Member): Int {
        return Asserts.d(p0.userDisplayName, p1.userDisplayName)
    }
}
