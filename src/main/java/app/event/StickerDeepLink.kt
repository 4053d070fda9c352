/*
 * Carries a packageId and an isFromDeepLink flag; neither has a default.
 */
package app.event

data class StickerDeepLink(val isFromDeepLink: Boolean, val packageId: String)
