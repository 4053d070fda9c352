package app.chatroom.actions

import app.ui.currentDate
import gochat.thai.app.data.entity.realm.Sticker
import io.realm.Realm
import sticker2.StickerRepository

/**
 * Marks the stored sticker [stickerId] as just sent: its recentlyDate becomes now, which is what
 * the recent-stickers list (RecentStickersLoader) sorts on. A sticker not stored is left alone.
 */
fun StickerRepository.updateStickerResentTimes(stickerId: String) {
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            it.where(Sticker::class.java).equalTo("stickerId", stickerId).findFirst()?.recentlyDate = currentDate()
        }
    }
}
