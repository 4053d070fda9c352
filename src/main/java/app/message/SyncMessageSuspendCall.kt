package app.message

import app.network.interceptor.Resource
import app.request.MessageSyncRequest
import gochat.thai.app.data.pref.UserInstance
import message.SyncType
import sync.MessageSyncResponse

/**
 * The network call of one message sync page ([weltavex.WeltaVexRequest]): posts the sync request
 * of [sessionId] to message/{type} through [repository]'s remote source.
 */
class SyncMessageSuspend(
    private val repository: MessageRepository,
    private val requestId: String?,
    private val sessionId: String,
    private val syncMsg: String?,
    private val syncTime: String?,
    private val type: SyncType,
) : suspend () -> Resource<MessageSyncResponse> {
    override suspend fun invoke(): Resource<MessageSyncResponse> {
        val remote = repository.remoteSource
        val request = MessageSyncRequest(
            requestId = requestId,
            sessionId = sessionId,
            // no previous sync: start from the earliest possible time
            syncTime = syncTime ?: "0001-01-01 00:00:00",
            syncMsg = syncMsg,
            userId = UserInstance.getInstance().getUserId()
        )
        // The SyncType name is sent lowercased, as the other sync requests send it.
        return remote.getResult { remote.apiService.syncMessages(request, type.name.lowercase()) }
    }
}
