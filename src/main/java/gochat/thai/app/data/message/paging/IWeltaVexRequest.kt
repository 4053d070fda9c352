/*
 * Receives the room id, the loaded messages and the SyncType of a successful paging request.
 */
package gochat.thai.app.data.message.paging

import gochat.thai.app.data.entity.realm.MessageContent
import message.SyncType

interface IWeltaVexRequest {
    fun onSuccess(
        roomId: String,
        messages: List<MessageContent>,
        type: SyncType,
    )
}
