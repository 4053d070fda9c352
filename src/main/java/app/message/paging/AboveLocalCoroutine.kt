/*
 * Reads locally stored messages for the page above a given message and passes them to the paging
 * helper. A request key is registered under SyncType.ABOVE before the store query for the
 * message's session and timestamp is collected.
 */
package app.message.paging

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.asFlow

import app.network.interceptor.Resource
import message.SyncType

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexRequest

class AboveLocalCoroutine(
    private val content: MessageContent,
    private val pagingHelper: MessagesPagingHelperImp,
    private val request: IWeltaVexRequest
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        val sessionId = content.sessionId
        val messageId = content.messageId
        val requestKey = pagingHelper.registerRequest(request, SyncType.ABOVE, messageId)
        pagingHelper.store.getMessages(content.sessionId, content.messageTimeStamp)
            .asFlow()
            .collect {
                // Only CACHED emissions are handled and other statuses are ignored. A null payload
                // is skipped without completing the request, so collection keeps waiting for a
                // later emission.
                if (it.status == Resource.ResourceStatus.CACHED) {
                    val messageList = it.data as List<MessageContent>? ?: return@collect
                    pagingHelper.handleSyncComplete(requestKey, sessionId, messageList)
                }
            }
    }

    /** Runs this as a coroutine block (launch, withContext). */
    override suspend fun invoke(scope: CoroutineScope) = run()
}
