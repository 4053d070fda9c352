/*
 * Defines what a chat message adapter may ask of its host. This covers room facts and permission
 * flags, lookups of list items and messages by id or refKey, and search state. It also covers
 * callbacks that update media expiry, unavailable messages and sticker downloads. Lookups by
 * index, id or refKey return nullable values, so callers must handle a missing entry.
 */
package gochat.thai.app.presentation.chatroom

import activity.observers.ChatMessageItem
import app.chatroom.actions.PagingState
import app.sticker.StickerDownloadUpdate
import model.GroupPermission
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.Sticker

interface ChatRoomAdapterListener {
    val groupPermission: GroupPermission
    val currentRoom: Room?
    val memberAll: List<Member>
    val official: Member?
    val isOfficial: Boolean
    val isGroupChat: Boolean
    val isDeleteAccount: Boolean
    val isNoneGroup: Boolean
    val isBlock: Boolean
    val isPinViewer: Boolean
    val isCanPinMessage: Boolean
    val messagesStickerNeedDownload: List<MessageContent>

    // ----------- Base Methods  -----------
    fun indexOf(item: ChatMessageItem): Int
    fun getItemMessageByIndex(index: Int): ChatMessageItem?
    fun getItemChatById(id: String): ChatMessageItem?
    fun getIndexOfFirstByRefKey(refKey: String): Int
    fun getIndexLastMessageById(id: String): Int
    /**
     * Unlike the other refKey lookups, this one accepts a null refKey.
     */
    fun getIndexLastMessageByRefKey(refKey: String?): Int
    fun getMessageById(id: String): MessageContent?
    fun getMessageByRefKey(refKey: String): MessageContent?
    fun getLastMessageById(id: String): MessageContent?
    fun getLastMessageByRefKey(refKey: String): MessageContent?
    fun getMessageBySticker(stickers: List<Sticker>): List<MessageContent>

    // ----------- Search Methods  -----------
    val textSearchMessage: String?
    val isSearchMessageMode: Boolean

    fun validateAddToNote(): PagingState

    // ----------- Business Methods  -----------
    fun isMember(memberId: String): Boolean
    fun getMemberById(senderId: String): Member?
    fun validateMediaExpire(messageContent: MessageContent): Boolean
    /**
     * Takes a list position rather than a message, so the caller must first resolve the index, for
     * example through indexOf.
     */
    fun updateMessageMediaExp(index: Int, expired: Boolean)
    fun updateMessageUnavailable(messages: List<MessageContent>)
    fun updateMessageSticker(stickers: List<StickerDownloadUpdate>)
}
