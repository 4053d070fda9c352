/*
 * Orders members by display name using compareValues, which puts null names before any non-null
 * name.
 */
package app.listeners

import gochat.thai.app.data.entity.realm.Member
import java.util.Comparator

class MemberNameComparator : Comparator<Member> {
    override fun compare(member1: Member, member2: Member) = compareValues(member1.userDisplayName, member2.userDisplayName)
}
