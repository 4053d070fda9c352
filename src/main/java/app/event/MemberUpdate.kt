package app.event

import gochat.thai.app.data.entity.realm.Member

/**
 * Wraps one member, and equality follows that member's own equals.
 */
data class MemberUpdate(val member: Member)
