/*
 * Declares the callbacks a message sync validator uses to read and change paging state, build and
 * emit sync requests, enqueue fetched pages and close a sync. Most calls take a sessionId and an
 * optional requestId. MessageSyncPagingListener keys its state by requestId when one is present
 * and by sessionId otherwise.
 */
package gochat.thai.app.data.socket.listener.messages.fetch

import app.chat.WeltaVex
import gochat.thai.app.data.entity.realm.Room
import message.SyncType
import app.request.MessageSyncRequest

interface IValidateEventWeltaVex {
    fun onUpdateSync(
        sessionId: String,
        requestId: String?,
        paging: WeltaVex
    )

    fun sendRequest(
        event: SyncType,
        request: MessageSyncRequest
    )

    fun createRequest(
        requestId: String?,
        syncTime: String?,
        sessionId: String,
        syncMsg: String?
    ): MessageSyncRequest

    fun onAddToQueue(sessionId: String, requestId: String?)

    fun onSyncComplete(sessionId: String,requestId: String?)

    fun countSaveMessage(
        isHasRequestId: Boolean
    ): Int

    fun getPaging(sessionId: String,requestId: String?): WeltaVex?

    fun getRoomBySessionId(sessionId: String): Room?
}
