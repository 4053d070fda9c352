package weltavex

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import app.event.EventBus
import app.event.WeltaVexSyncSuccess
import app.message.SyncMessageSuspend
import app.network.interceptor.Resource
import kotlinx.coroutines.CoroutineScope
import message.SyncType
import sync.MessageSyncResponse

/**
 * One launched sync request of [api]: runs the network call and hands each successful page to the
 * validator, which fetches the next page or finishes the sync.
 */
class WeltaVexRequest(
    private val api: WeltaVexApi,
    private val requestId: String?,
    private val sessionId: String,
    private val syncMsg: String?,
    private val syncTime: String?,
    private val event: SyncType,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val syncHandler = api.syncHandler
        liveData(networkCall = SyncMessageSuspend(api.messageSource, requestId, sessionId, syncMsg, syncTime, event)).asFlow()
            .collect { resources ->
                when (resources.status) {
                    Resource.ResourceStatus.SUCCESS -> {
                        val data = (resources.data as MessageSyncResponse?)
                        // Uses the session id from the response, not the request. An empty one
                        // skips all paging handling.
                        val sessionIds = data?.sessionId ?: ""
                        data?.let { dataItem ->
                            if (sessionIds.isNotEmpty()) {
                                // The validator decides whether to fetch another page or
                                // finish the sync.
                                val isLoadMore = syncHandler.isCanLoadMore(sessionIds, dataItem)
                                if (isLoadMore) syncHandler.onLoadMore(
                                    sessionIds,
                                    dataItem
                                ) else syncHandler.onMessageSyncComplete(sessionIds, dataItem)
                            }
                        }
                    }
                    Resource.ResourceStatus.ERROR -> {
                        // Paging state is dropped first. Then an empty message list is posted,
                        // so listeners still get an end event for the request.
                        api.onSyncComplete(sessionId, requestId)
                        EventBus.post(WeltaVexSyncSuccess(requestId ?: "", sessionId, syncType = event, messages = mutableListOf()))
                    }
                    else -> {}
                }
            }
    }
}
