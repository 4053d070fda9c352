/*
 * Declares how a message sync response is handled per session: isCanLoadMore chooses between
 * onLoadMore and onMessageSyncComplete, and onSyncRequest starts a sync for a room.
 */
package gochat.thai.app.data.socket.listener.messages.fetch

import gochat.thai.app.data.entity.realm.Room
import sync.MessageSyncResponse

interface IValidateWeltaVex {

    fun onMessageSyncComplete(sessionId: String, response: MessageSyncResponse)

    fun onLoadMore(sessionId: String, response: MessageSyncResponse)

    fun onSyncRequest(room: Room)

    fun isCanLoadMore(sessionId: String, response: MessageSyncResponse): Boolean

}
