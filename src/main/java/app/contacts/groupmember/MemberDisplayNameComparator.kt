/*
 * Orders members by userDisplayName, and compareValues puts null names before non-null ones.
 */
package app.contacts.groupmember

import gochat.thai.app.data.entity.realm.Member

class MemberDisplayNameComparator : Comparator<Member> {
    override fun compare(o1: Member, o2: Member): Int {
        return compareValues(o1.userDisplayName, o2.userDisplayName)
    }
}
