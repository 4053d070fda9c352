/*
 * Carries one updated Member; equals and hashCode derive from it.
 */
package app.event

import gochat.thai.app.data.entity.realm.Member

data class MemberUpdateEvent(val member: Member)
