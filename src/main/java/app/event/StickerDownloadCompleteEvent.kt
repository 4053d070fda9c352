/*
 * Carries a nullable sessionId with a list of StickerDownloadUpdate items.
 */
package app.event

import app.sticker.StickerDownloadUpdate

data class StickerDownloadCompleteEvent(val sessionId: String?, val stickers: List<StickerDownloadUpdate>)
