package app.chat.realm

import app.chat.MessageGroup
import app.chat.sync2.CreateTimeComparator
import enums.ChatType2
import enums.DeleteAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.realm.Realm
import sync.MessageEventAction
import gochat.thai.app.data.entity.realm.MessageContent
import io.realm.Case
import io.realm.RealmQuery
import io.realm.Sort
import socket.CallSocketEvent

/**
 * The Realm message DAO (no arguments; Koin builds it in ProvideRealmMessageRepositorySingle).
 * The sync listeners and message transactions of this package take it as their owner. Only the
 * members its callers use are here.
 */
class MessageRepository : MediaQueryHelper() {

    /**
     * Saves messages from the socket, the API or a restore. Loose messages are put into one group
     * per groupMessageId (or per session when they have none), oldest first; each group is then
     * handled by its listener inside one asynchronous transaction.
     */
    fun handleMessageEvent(
        list: List<MessageContent>?,
        messageGroup: List<MessageGroup>?,
        chatType: ChatType2,
        event: CallSocketEvent
    ): LiveData<Boolean?> {
        // Turns true once the messages are written (a restore's caller observes it).
        val written = MutableLiveData<Boolean?>()
        val groups = ArrayList<MessageGroup>()
        messageGroup?.let { groups.addAll(it) }
        list?.filter { it.sessionId.isNotEmpty() }
            ?.groupBy { it.groupMessageId ?: it.sessionId }
            ?.forEach { (groupId, contents) ->
                groups.add(
                    MessageGroup(
                        groupId,
                        contents.first().sessionId,
                        ArrayList(contents.sortedWith(CreateTimeComparator()))
                    )
                )
            }
        if (groups.isEmpty()) return written.apply { postValue(true) }
        executeAsync(defaultRealm, GroupMessageTransaction(groups, chatType, this, event)) { written.postValue(true) }
        return written
    }

    /**
     * A read event's groups (message:read): marks what each group's reader has read as READ and,
     * when the reader is [userId], clears the room's unread count (MarkMessagesReadTransaction).
     */
    fun markMessagesRead(userId: String, groups: List<MessageGroup>) {
        executeAsync(defaultRealm, MarkMessagesReadTransaction(this, userId, groups), null)
    }

    /**
     * Messages of one session whose text contains the keyword (any case), newest first.
     */
    fun searchMessages(sessionId: String, keyword: String): RealmQuery<MessageContent> {
        return defaultRealm.where(MessageContent::class.java)
            .equalTo("sessionId", sessionId)
            .contains("content", keyword, Case.INSENSITIVE)
            .sort("messageTimeStamp", Sort.DESCENDING)
    }

    /**
     * Applies the message events of a sync page to the stored messages of a session: a deleted or
     * removed message is marked deleted, a cancelled or unsent one cancelled, and the media that a
     * DELETE_MEDIA or CANCEL_MEDIA event names are marked deleted or cancelled. Other events (and
     * messages not stored here) change nothing.
     */
    fun applyMessageEvents(realm: Realm, sessionId: String, events: List<MessageEventAction>) {
        for (event in events) {
            val message = realm.where(MessageContent::class.java).equalTo("sessionId", sessionId)
                .equalTo("messageId", event.messageId).findFirst() ?: continue
            val media = message.media?.filter { it.id != null && event.mediaId.orEmpty().contains(it.id) }.orEmpty()
            when (event.event) {
                DeleteAction.DELETE_MESSAGE, DeleteAction.REMOVE -> message.isDelete = true
                DeleteAction.CANCEL_MESSAGE, DeleteAction.UN_SEND -> message.cancelMessage = true
                DeleteAction.DELETE_MEDIA -> media.forEach { it.isDelete = true }
                DeleteAction.CANCEL_MEDIA -> media.forEach { it.cancelMedia = true }
                else -> {}
            }
        }
    }
}
