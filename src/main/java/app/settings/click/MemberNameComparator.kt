/*
 * Orders members by display name using compareValues, so a null name sorts before any non-null
 * name.
 */
package app.settings.click

import gochat.thai.app.data.entity.realm.Member

class MemberNameComparator : Comparator<Member> {
    override fun compare(member1: Member, member2: Member): Int {
        return compareValues(member1.userDisplayName, member2.userDisplayName)
    }
}
