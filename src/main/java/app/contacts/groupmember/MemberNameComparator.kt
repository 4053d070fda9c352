/*
 * Orders members by display name, and compareValues sorts null names before non-null ones.
 */
package app.contacts.groupmember

import gochat.thai.app.data.entity.realm.Member

class MemberNameComparator : Comparator<Member> {
    override fun compare(p0: Member, p1: Member): Int {
        return compareValues(p0.userDisplayName, p1.userDisplayName)
    }
}
