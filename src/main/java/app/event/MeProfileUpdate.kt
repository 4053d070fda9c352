/*
 * Value event carrying one User; generated equals and hashCode delegate to it.
 */
package app.event

import gochat.thai.app.data.entity.realm.User

data class MeProfileUpdate(val user: User)
