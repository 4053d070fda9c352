/*
 * Defines the closed set of one-off effects the chat room screen reacts to. Each is also a
 * ChatRoomEvent, so it can travel the same event path as other room events. Data classes carry the
 * payload the screen needs, while data objects are bare signals. Default values let an effect be
 * built empty, such as with a blank Room or no pinned messages.
 */
package gochat.thai.app.presentation.chatroom

import android.content.Intent
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.entity.realm.official.Rich
import menu.EditMode
import model.RoomUpdateType
import model.SessionType

sealed class ChatRoomEffect2 : ChatRoomEvent {
    data class MemberUpdate(val member: Member) : ChatRoomEffect2()
    data class ContactUpdate(val user: User) : ChatRoomEffect2()
    data class MemberListUpdate(val sessionId: String, val members: List<Member>) : ChatRoomEffect2()

    data class RoomUpdate(val room: Room, val updateType: RoomUpdateType) : ChatRoomEffect2()
    data class ShowUIChatRoom(
        val room: Room = Room(),
        val sessionType: SessionType = SessionType.CHAT,
        val isHideSelfDestruct: Boolean = false
    ) : ChatRoomEffect2()

    /**
     * The list is held by reference, so later changes to it show through this effect, and equality
     * compares its contents.
     */
    data class ShowPinMessage(
        val pinMessages: MutableList<MessageContent> = mutableListOf()
    ) : ChatRoomEffect2()

    data class RichMenu(
        val richMenu: Rich? = null, val state: EditMode = EditMode.NONE
    ) : ChatRoomEffect2()

    data class GetShareContent(val isShareInApp: Boolean = false, val intent: Intent? = null) : ChatRoomEffect2()

    data object DialogDismiss : ChatRoomEffect2()
    data object CreateNoteComplete : ChatRoomEffect2()
    data object AddToAlbumComplete : ChatRoomEffect2()

    /**
     * ChatRoomDraftReference handles this effect and hands both fields to the fragment; mediaId
     * stays null unless a reply media id is given.
     */
    data class ShowMessageDraftInRoom(
        val replyMessage: MessageContent = MessageContent(), val mediaId: String? = null
    ) : ChatRoomEffect2()

    /**
     * Room signals with no data: the screen only learns that they happened.
     */
    data object MessageDate : ChatRoomEffect2()
    data object UserStatus : ChatRoomEffect2()
    data object GroupLeaderChange : ChatRoomEffect2()
    data object SocketCallback : ChatRoomEffect2()
    data object Reconnected : ChatRoomEffect2()
    data object RoomLoaded : ChatRoomEffect2()
    data object IntentReceived : ChatRoomEffect2()
}
