/*
 * Defines the closed set of chat room message events, each a subtype of ChatRoomEvent that carries
 * its own payload to whatever consumes it. Because the class is sealed, a when over it can list
 * every case without an else branch. Most payload fields have defaults, so a producer sets only
 * the fields it needs, and the data objects at the end carry no payload at all.
 */
package gochat.thai.app.presentation.chatroom

import enums.ChatType2
import app.model.MediaAction
import enums.ShareType
import model.SyncState
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.MobileContactsData
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.ShareProfileData
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import app.chat.MessageEventData
import app.sticker.StickerDownloadUpdate
import app.event.GlideProgressDownload

sealed class ChatRoomMessageEvent : ChatRoomEvent {

    /**
     * Kotlin evaluates the default mutableListOf() on each construction, so instances built
     * without events never share one list.
     */
    data class MessageEventUpdate(
        val sessionId: String = "",
        val events: MutableList<MessageEventData> = mutableListOf()
    ) : ChatRoomMessageEvent()


    /**
     * Unlike most events here, every field is required; messageFrom tags the messages with a
     * ChatType2 value.
     */
    data class MessageUpdate(
        val sessionId: String, val messages: List<MessageContent>, val messageFrom: ChatType2
    ) : ChatRoomMessageEvent()

    data class MessageDestructDestroy(
        val message: MessageContent = MessageContent()
    ) : ChatRoomMessageEvent()

    /** Messages deleted while their room is open (from a MessageEventUpdate of that room). */
    data class MessageDeleteInRoom(
        val sessionId: String = "",
        val events: MutableList<MessageEventData> = mutableListOf()
    ) : ChatRoomMessageEvent()

    data class MessagePinChange(
        val messages: List<MessageContent>
    ) : ChatRoomMessageEvent()

    /**
     * A null sessionId is allowed, and state starts at SyncState.NONE when not given.
     */
    data class MessageFetchState(
        val sessionId: String? = null, val state: SyncState = SyncState.NONE
    ) : ChatRoomMessageEvent()


    data class MessageAll(
        val isShowUnread: Boolean = false, val lastUnread: MessageContent? = null, val hasMessages: Boolean = false
    ) : ChatRoomMessageEvent()


    /**
     * Both payloads are nullable and the type does not tie either of them to a given ShareType, so
     * either, both or neither may be set.
     */
    data class MessageShareContact(
        val type: ShareType = ShareType.NONE,
        val userProfile: List<ShareProfileData>? = null,
        val contact: MobileContactsData? = null
    ) : ChatRoomMessageEvent()

    data class MessageShared(
        val rooms: List<Room> = arrayListOf(), val isFromChatroom: Boolean = false
    ) : ChatRoomMessageEvent()

    data class MessagePreviewLink(
        val message: MessageContent = MessageContent(), val urls: List<UrlPreviewContent> = arrayListOf()
    ) : ChatRoomMessageEvent()


    /**
     * Read by MessageUIActionHandler, which branches on messageEventType: the DELETE branch passes
     * isDeleteForMe, true by default, to its updateAfterDelete callback, and the SHOW branch
     * forwards isFromChatroom, which may stay null.
     */
    data class MessageUIActionUpdate(
        val messageRefKey: String? = null,
        val msgId: String? = null,
        val mediaRefKey: String? = null,
        val mediaId: String? = null,
        val room: Room? = null,
        val sessionId: String = "",
        val messageEventType: MediaAction = MediaAction.NONE,
        val isFromChatroom: Boolean? = null,
        val isDeleteForMe: Boolean = true
    ) : ChatRoomMessageEvent()

    data class MessageMediaUploadCancel(
        val media: ResultMedia
    ) : ChatRoomMessageEvent()

    data class MessageMediaUploadComplete(
        val sessionId: String = "", val message: MessageContent? = null
    ) : ChatRoomMessageEvent()

    /**
     * isMessageSuccess is false unless the producer sets it.
     */
    data class MessageDummyLocal(
        val message: MessageContent = MessageContent(), val isMessageSuccess: Boolean = false
    ) : ChatRoomMessageEvent()

    data class MessageStickerDownloadComplete(
        val stickers: List<StickerDownloadUpdate> = arrayListOf()
    ) : ChatRoomMessageEvent()

    /**
     * A message to publish on its own, after its pending upload was dropped.
     */
    data class Receive(val message: MessageContent, val messageId: String) : ChatRoomMessageEvent()

    data class DownloadProgress(val progress: GlideProgressDownload) : ChatRoomMessageEvent()

    /**
     * Handed to the pager only when isDeleteData is set.
     */
    data class ClearChat(val isDeleteData: Boolean = false) : ChatRoomMessageEvent()

    /**
     * Payload-free singletons; as data objects they print as their own name and are equal only to
     * themselves.
     */
    data object ScanQr : ChatRoomMessageEvent()
    data object ScanJoinLink : ChatRoomMessageEvent()
    data object Reaction : ChatRoomMessageEvent()
    data object OfficialUpdate : ChatRoomMessageEvent()
    data object SocketCallback : ChatRoomMessageEvent()
}
