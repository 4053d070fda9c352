package app.event

/**
 * Secure space (GalteTix) state change on the bus; isSecure is the state it changed to.
 */
data class GalteTixEvent(val isSecure: Boolean)
