/*
 * Immutable event value wrapping one updated account's DataUser payload.
 */
package app.event

import gochat.thai.app.data.remote.model.DataUser

data class AccountUpdatedEvent(val account: DataUser)
