/*
 * Value event holding one User, compared through that User's equals method.
 */
package app.event

import gochat.thai.app.data.entity.realm.User

data class MeOfficialUpdate(val user: User)
