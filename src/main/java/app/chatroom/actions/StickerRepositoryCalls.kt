package app.chatroom.actions

import app.chat.realm.StickerRecentUpdater
import sticker2.StickerRepository

/**
 * Marks the stored sticker [stickerId] as just sent (StickerRecentUpdater sets its recentlyDate,
 * which the recent-stickers list sorts on). A sticker not stored is left alone.
 */
fun StickerRepository.updateStickerResentTimes(stickerId: String) {
    val holder = localSource.data
    holder.executeAsync(holder.getDefaultRealm(), StickerRecentUpdater(stickerId), null)
}
