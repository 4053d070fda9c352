/*
 * Carries a required, non-null message for an expired user.
 */
package app.event

data class UserExpiredEvent(
    val message: String
)
