package app.event

import app.call.Unit

/**
 * Unit here is app.call.Unit from the import, not kotlin.Unit.
 */
data class RetryCallService(
    val unti: Unit,
)
