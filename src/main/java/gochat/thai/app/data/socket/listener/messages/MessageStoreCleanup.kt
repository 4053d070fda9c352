package gochat.thai.app.data.socket.listener.messages

import app.chat.realm.RealmSyncHelper
import enums.MessageStatus
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.StickerPackage
import io.realm.Realm

/**
 * The clean-up the message list listener runs on the store when the socket (re)starts, so that
 * state an earlier connection left behind doesn't linger.
 */

/** Messages still waiting to be sent from an earlier connection will not go out: they become failed sends. */
internal fun RealmSyncHelper.clearMessageSenderRealm(realm: Realm) {
    realm.where(MessageContent::class.java).equalTo("_status", MessageStatus.PENDING.name).findAll()
        .forEach { it.status = MessageStatus.FAIL }
}

/** Sticker packages only listed by the shop (not downloaded) are dropped; the shop lists them again. */
internal fun RealmSyncHelper.clearAllStickerShop(realm: Realm) {
    realm.where(StickerPackage::class.java).findAll().filter { it.isDownloaded != true }.forEach { it.deleteFromRealm() }
}

/**
 * The reply previews kept in messages whose replied message is stored are dropped, so the room
 * shows them from the stored message as it is now.
 */
internal fun RealmSyncHelper.clearAllMessageRely(realm: Realm) {
    realm.where(MessageContent::class.java).findAll().filter { it.replyContent != null && it.replyMessageId.isNotEmpty() }
        .filter { m -> realm.where(MessageContent::class.java).equalTo("messageId", m.replyMessageId).findFirst() != null }
        .forEach { it.replyContent = null }
}
