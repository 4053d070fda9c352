/*
 * Carries only a msgRefKey, so two instances are equal when their keys match.
 */
package app.event

data class MessageShareCancel(
    val msgRefKey: String
)
