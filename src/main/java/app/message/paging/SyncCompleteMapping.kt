/*
 * Receives mapped messages after a sync, delivers them to the request on the main thread, and
 * removes the matching entry from the helper's pending requests. Delivery is launched in the
 * helper's scope, so onMappingSuccess returns without waiting for it.
 */
package app.message.paging

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.IMessageMapping
import gochat.thai.app.data.message.paging.IWeltaVexRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import message.SyncType

class SyncCompleteMapping(
    private val helper: MessagesPagingHelperImp,
    private val sessionId : String,
    private val type: SyncType,
    private val request : IWeltaVexRequest?,
    private val pendingKey : String?
) : IMessageMapping{
    override fun onMappingSuccess(messages: List<MessageContent>) {
        // Launch only queues the callback, so the pending entry below is usually removed before
        // the request has been told.
        helper.scope.launch(Dispatchers.Main) {
            SyncCompleteCoroutine(request, sessionId, messages, type)()
        }
        // A null pendingKey is replaced by an empty key, so a remove call still happens.
        helper.pendingRequests.remove(pendingKey ?: "")
    }
}
