/*
 * Both positions default to 0, so the no-argument form means 0 to 0.
 */
package app.event

data class StickerChangePosition(
        val fromPosition: Int = 0,
        val toPosition: Int = 0
)
