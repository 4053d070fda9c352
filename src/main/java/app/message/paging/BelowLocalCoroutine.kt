/*
 * Reads locally stored messages for the page below a given message and passes them to the paging
 * helper. It follows the same steps as the ABOVE case, but registers under SyncType.BELOW and runs
 * GetMessagesByPeriodFunction wrapped in liveData.
 */
package app.message.paging

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.asFlow

import app.data.repository.liveData
import app.message.GetMessagesByPeriodFunction
import app.network.interceptor.Resource
import message.SyncType

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexRequest

class BelowLocalCoroutine(
    private val content: MessageContent,
    private val pagingHelper: MessagesPagingHelperImp,
    private val request: IWeltaVexRequest,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        val sessionId = content.sessionId
        val messageId = content.messageId
        val requestKey = pagingHelper.registerRequest(request, SyncType.BELOW, messageId)
        val messageTimeStamp = content.messageTimeStamp

        // The query takes the session, the message timestamp, null and 30L. The 30 matches the
        // page size used in the jump checks of this package.
        liveData(
            databaseQuery = GetMessagesByPeriodFunction(
                pagingHelper.store,
                content.sessionId,
                messageTimeStamp,
                null,
                30L
            )
        )
            .asFlow()
            .collect {
                // Each CACHED emission with non-null data completes the registered key. Collection
                // goes on after that, so a later emission completes the same key again.
                if (it.status == Resource.ResourceStatus.CACHED) {
                    val messageList = it.data as List<MessageContent>? ?: return@collect
                    pagingHelper.handleSyncComplete(requestKey, sessionId, messageList)
                }
            }
    }

    /** Runs this as a coroutine block (launch, withContext). */
    override suspend fun invoke(scope: CoroutineScope) = run()
}
