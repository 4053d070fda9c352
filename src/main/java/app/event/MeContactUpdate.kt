/*
 * Value event wrapping one User; equality uses the User's own equals.
 */
package app.event

import gochat.thai.app.data.entity.realm.User

data class MeContactUpdate(val user: User)
