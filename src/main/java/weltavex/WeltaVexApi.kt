package weltavex

import android.content.Context
import app.chat.WeltaVex
import app.message.MessageRepository
import app.request.MessageSyncRequest
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.socket.listener.messages.fetch.IValidateEventWeltaVex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kn.WeltaVexValidator
import message.SyncType
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs message sync requests on the IO dispatcher and keeps paging state per request until the
 * sync finishes or fails.
 */
class WeltaVexApi(context: Context, val messageSource: MessageRepository) :
    IValidateEventWeltaVex {
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Keyed by requestId, not sessionId. Concurrent because coroutines on the IO dispatcher read
     * and write it.
     */
    val pagings = ConcurrentHashMap<String, WeltaVex>()
    val syncHandler = WeltaVexValidator(this)
    override fun sendRequest(event: SyncType, request: MessageSyncRequest) {
        val requestId = request.requestId
        // A null session id is sent as an empty string.
        val sessionId = request.sessionId ?: ""
        val syncMsg = request.syncMsg
        val syncTime = request.syncTime
        scope.launch(block = WeltaVexRequest(this, requestId, sessionId, syncMsg, syncTime, event))
    }

    override fun createRequest(
        requestId: String?,
        syncTime: String?,
        sessionId: String,
        syncMsg: String?
    ): MessageSyncRequest {
        val request = MessageSyncRequest()
        request.requestId = requestId
        request.sessionId = sessionId
        syncTime?.let { request.syncTime = it }
        request.userId = UserInstance.instance.getUserId()
        // A null or empty sync marker is sent as "0".
        request.syncMsg = if (syncMsg.isNullOrEmpty()) "0" else syncMsg
        return request
    }

    override fun getPaging(sessionId: String, requestId: String?): WeltaVex? {
        // The session id is ignored. Lookup is by request id only; a null id finds nothing.
        return requestId?.let { pagings[it] }
    }

    override fun getRoomBySessionId(sessionId: String): Room? {
        // Always null here.
        return null
    }

    override fun onUpdateSync(sessionId: String, requestId: String?, data: WeltaVex) {
        // With a null request id, nothing is stored.
        requestId?.let {
            pagings[it] = data
        }
    }

    override fun onSyncComplete(sessionId: String, requestId: String?) {
        requestId?.let { pagings.remove(it) }
    }

    override fun onAddToQueue(sessionId: String, requestId: String?) {
        getPaging(sessionId, requestId)?.let {
            // The queue insert runs on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch { messageSource.localSource.addToQueue(null, it) }
        }
    }

    override fun countSaveMessage(save: Boolean): Int {
        // Always 30, whatever the value of save.
        return 30
    }
}
