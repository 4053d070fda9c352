/*
 * Holds only a Unit, and Unit has a single value, so every instance compares equal to every other.
 */
package app.event

data class RetryCallService(
    val unti: Unit,
)
