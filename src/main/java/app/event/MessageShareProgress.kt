/*
 * Only sessionId and msgRefKey are required; the defaults give 0 percent, both flags false and a
 * null message.
 */
package app.event

data class MessageShareProgress(
    val sessionId: String,
    val msgRefKey: String,
    val percent: Int = 0,
    val isFinished: Boolean = false,
    val isFailed: Boolean = false,
    val message: String? = null
)
