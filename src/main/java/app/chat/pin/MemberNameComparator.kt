package app.chat.pin

import gochat.thai.app.data.entity.realm.Member

/**
 * Compares two Member objects by their display name (userDisplayName) using
 * null-safe [compareValues].
 */
class MemberNameComparator : Comparator<Member> {
    override fun compare(o1: Member, o2: Member): Int {
        // Members with a null name sort before any named member.
        return compareValues(o1.userDisplayName, o2.userDisplayName)
    }
}
