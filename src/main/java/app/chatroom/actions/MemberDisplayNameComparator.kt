/*
 * Orders members by userDisplayName through compareValues, which compares case-sensitively ("Zed"
 * before "amy") and puts a null name first.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.Member

class MemberDisplayNameComparator : Comparator<Member> {
    override fun compare(m1: Member, m2: Member): Int {
        val result = compareValues(m1.userDisplayName, m2.userDisplayName)
        return result
    }
}
