/*
 * Exposes three write paths into the injected message store. sendSyncMessages passes a list to
 * messageSender.handleMessageEvent as API messages with no socket event. insertMessage runs a
 * MessageSaver asynchronously on the default realm with no completion callback. insertSyncMessage
 * runs a FetchMessagesTransaction for one WeltaVex page, and its CompletionEventPost carries the
 * request id. All four fields are lateinit, so they must be injected before any method runs;
 * reading one earlier throws UninitializedPropertyAccessException.
 */
package app.chat.sync2

import android.content.Context
import socket.CallSocketEvent
import app.chat.realm.FetchMessagesTransaction
import app.chat.realm.CompletionEventPost
import app.chat.realm.MessageRepository
import app.chat.realm.MessageSaver
import app.chat.realm.RealmSyncHelper
import enums.ChatType2
import app.chat.WeltaVex
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.pref.UserPreference
import javax.inject.Inject
import timber.log.Timber

class MessageSyncHelper {

    @Inject
    lateinit var messageSender: MessageRepository


    @Inject
    lateinit var messageRepo: RealmSyncHelper


    @Inject
    lateinit var context: Context

    /** The Realm helper of the store's housekeeping transactions (messageRepo). */
    val realmSyncHelper: RealmSyncHelper get() = messageRepo

    @Inject
    lateinit var userPreference: UserPreference


    fun sendSyncMessages(messages: List<MessageContent>) {
        messageSender.handleMessageEvent(messages, null, ChatType2.API, CallSocketEvent.NONE)

    }

    fun insertMessage(message: MessageContent, dismissNoti: Boolean) {
        messageSender.executeAsync(messageSender.defaultRealm, MessageSaver(message, messageSender, dismissNoti), null)
    }

    /** Writes a changed message of the user (e.g. a failed send) the same way as a new one. */
    fun saveMessage(message: MessageContent, dismissNoti: Boolean) = insertMessage(message, dismissNoti)

    /**
     * The request id goes into the completion event, so whoever handles that event can tell which
     * sync request the saved page belonged to; a null request id is passed through unchanged.
     */
    fun insertSyncMessage(requestId: Long?, paging: WeltaVex) {
        Timber.d("MessageSyncListener insertSyncMessage ")
        var completionEvent = CompletionEventPost(requestId)
        messageSender.executeAsync(messageSender.defaultRealm, FetchMessagesTransaction(paging, messageSender), completionEvent)

    }


}
