/*
 * Passes synced messages, the session id and the sync type to the request's onSuccess; when the
 * request is null, nothing happens.
 */
package app.message.paging

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexRequest
import message.SyncType

class SyncCompleteCoroutine(
    private val request: IWeltaVexRequest?,
    private val sessionId : String,
    private val messages: List<MessageContent>,
    private val type: SyncType
) {

    suspend operator fun invoke() {
        request?.onSuccess(sessionId, messages, type)
    }
}
