/*
 * Pages message history for each room through the user's SYNC channel and reports overall sync
 * progress on EventBus. A WeltaVexValidator built with this listener decides, for each parsed
 * response, whether to ask for more or to finish. It calls back through IValidateEventWeltaVex to
 * store paging, emit requests, enqueue pages on SocketQueue and complete the sync. Room syncs live
 * in roomPagings and request syncs in requestPagings. Finishing a room sync reposts a 200 ms
 * debounced task that posts COMPLETED_ALL once roomPagings is empty and SYNCING otherwise;
 * onCreate must run first to attach the queue-complete and connection-state consumers.
 */
package gochat.thai.app.data.socket.listener.messages.fetch

import android.os.Handler
import android.os.Looper
import app.chat.WeltaVex
import app.socket.emitter.BaseEmitterListener
import app.event.EventBus
import app.event.MessageSyncQueueComplete
import app.event.SocketStateConnection
import app.event.SyncStatus
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import message.SyncType
import message.getDistinctMessages
import org.json.JSONObject
import kn.WeltaVexValidator
import kn.SyncQueueCompleteConsumer
import kn.SyncStateConsumer
import app.socket.internal.SocketQueue
import app.request.MessageSyncRequest
import sync.MessageSyncResponse
import socket.CallSocketEvent
import app.state.StatefulValue
import model.SyncState
import timber.log.Timber
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class MessageSyncPagingListener :
    BaseEmitterListener<Any>(),
    IValidateEventWeltaVex {

    var isSyncing = false

    /**
     * Set only by updateSyncStatus, to whether roomPagings was empty at the last check.
     */
    var isCompleted = false
        private set

    /**
     * Room-level paging state keyed by sessionId; the map being empty is what marks the whole sync
     * as done.
     */
    val roomPagings = ConcurrentHashMap<String, WeltaVex>()
    private val failedSessionIds = ConcurrentLinkedQueue<String>()
    /**
     * Paging state for syncs that carry a requestId, keyed by that id and never counted toward
     * completion.
     */
    private val requestPagings = ConcurrentHashMap<String, WeltaVex>()


    /**
     * Holds the EventBus subscriptions so that onDestroy can drop them together.
     */
    private val subscriptions = io.reactivex.disposables.CompositeDisposable()

    override fun onCreate() {
        subscriptions.add(EventBus.observe(MessageSyncQueueComplete::class.java).subscribe(SyncQueueCompleteConsumer(this)))
        subscriptions.add(EventBus.observe(SocketStateConnection::class.java).subscribe(SyncStateConsumer(this)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the subscriptions but keeps the container usable, so a later onCreate can
        // subscribe again.
        subscriptions.clear()
    }

    fun updateSyncStatus() {
        // For example, with rooms A and B syncing, completing A leaves one entry and posts
        // SYNCING. Completing B later empties the map and posts COMPLETED_ALL.
        isCompleted = roomPagings.isEmpty()

        if (isCompleted) {
            EventBus.post(SyncStatus(state = SyncState.COMPLETED_ALL))
        } else {
            EventBus.post(SyncStatus(state = SyncState.SYNCING))
        }
    }

    override fun countSaveMessage(
        isHasRequestId: Boolean
    ): Int {
        return if (isHasRequestId) 30 else 60
    }

    /**
     * The validator calls back into this listener through IValidateEventWeltaVex.
     */
    private val weltaVex = WeltaVexValidator(this)

    override fun getTypeToken(): Type {
        return MessageSyncPagingTypeToken().type
    }

    /**
     * One channel per user: the SYNC listen name followed by the user id, so responses for all
     * rooms share it and are told apart by sessionId.
     */
    override fun listen(): List<String> {
        return listOf(
            CallSocketEvent.SYNC.listenName() + UserInstance.getInstance().getUserId()
        )
    }

    override fun getRoomBySessionId(sessionId: String): Room? {
        return getRoom(sessionId)
    }

    override fun onAddToQueue(sessionId: String, requestId: String?) {
        val paging = getPaging(sessionId, requestId)
        Timber.d("MessageSyncListener onAddToQueueSocket sessionId : $sessionId messages : ${paging?.messages?.size}")
        // Enqueues the stored paging object itself for the SocketQueue consumer. With no paging
        // stored for the key, nothing is queued.
        if (paging != null) {
            val statefulValue = StatefulValue<WeltaVex>().apply {
                this.status = CallSocketEvent.SYNC
                this.value = paging
            }
            Timber.d("MessageSyncListener onAddToQueueSocket sessionId : add")
            SocketQueue.enqueue(statefulValue)
        }
    }

    override fun onUpdateSync(
        sessionId: String,
        requestId: String?,
        paging: WeltaVex
    ) {
        // Follows the same rule as getPaging: a requestId selects requestPagings, otherwise the
        // sessionId selects roomPagings. A later lookup must therefore pass the same pair.
        if (requestId != null) {
            requestPagings[requestId] = paging
        } else {
            roomPagings[sessionId] = paging
        }
    }

    override fun createRequest(
        requestId: String?,
        syncTime: String?,
        sessionId: String,
        syncMsg: String?,
    ): MessageSyncRequest {

        return MessageSyncRequest().apply {
            this.requestId = requestId
            this.sessionId = sessionId
            // With no sync time the request starts from a fixed date far in the past, and a null
            // or empty message id becomes "0", so a room with no saved state syncs from the
            // beginning.
            this.syncTime = syncTime ?: "0001-01-01 00:00:00"
            this.userId = UserInstance.getInstance().getUserId()
            this.syncMsg = if (syncMsg.isNullOrEmpty()) "0" else syncMsg
        }
    }

    override fun getPaging(
        sessionId: String,
        requestId: String?,
    ): WeltaVex? {
        return if (requestId != null) {
            requestPagings[requestId]
        } else {
            roomPagings[sessionId]
        }
    }

    override fun sendRequest(event: SyncType, request: MessageSyncRequest) {
        emitEvent(
            // SYNC goes out as "message:sync" (CallSocketEvent.SYNC); the others by their name too.
            "message:" + event.name.lowercase(),
            gson.toJson(request)
        )
    }

    /**
     * Completing a request sync only drops its paging; completing a room sync also restarts the
     * status check.
     */
    override fun onSyncComplete(sessionId: String, requestId: String?) {
        if (requestId != null) {
            Timber.d("MessageSyncListener roomRequesting onSyncComplete sessionId : $sessionId requestId : $requestId")
            requestPagings.remove(requestId)
        } else {
            Timber.d("MessageSyncListener roomSyncing onSyncComplete sessionId : $sessionId")
            roomPagings.remove(sessionId)
            // Removing before posting makes the check a debounce: quick completions keep pushing
            // it back, so it runs 200 ms after the last one.
            syncRetryTask.let {
                handler.removeCallbacks(it)
                handler.postDelayed(it, retryDelayMillis)
            }
            Timber.d("MessageSyncListener onSyncComplete roomSyncing size : ${roomPagings.size}")
            Timber.d("MessageSyncListener onSyncComplete roomSyncFailed size : ${failedSessionIds.size}")
        }
    }

    override fun onSocketError(root: JSONObject?, failedResponse: String?) {
        // Without a session id in the error body, only the log line runs and no paging is
        // released.
        if (root != null && root.has("sessionId")) {
            val sessionId = root.getString("sessionId")
            // An absent or null "requestId" means a plain room sync.
            val requestId = if (root.isNull("requestId")) null else root.getString("requestId")
            Timber.d("MessageSyncListener failedResponse sessionId : $sessionId")
            // The failed session is recorded and then completed, so its paging entry is dropped
            // and the status check still runs.
            failedSessionIds.add(sessionId)
            onSyncComplete(sessionId, requestId)
        }
        Timber.d("MessageSyncListener failedResponse : " + failedResponse)
    }

    override fun onParsed(socketResponse: Any) {
        val response = socketResponse as MessageSyncResponse

        val sessionId = response.sessionId ?: ""
        val syncType = response.syncType

        Timber.d("MessageSyncListener messageResponse sessionId : $sessionId syncType : $syncType")
        Timber.d("MessageSyncListener messageResponse size = ${response.getDistinctMessages().size}")

        // A response with no session id is treated as an error. Because onSocketError gets a null
        // root here, it only logs.
        if (sessionId.isEmpty()) {
            onSocketError(null, "sessionId is empty")
            return
        }

        // The validator decides whether another page is requested or the sync for this session
        // ends.
        if (weltaVex.isCanLoadMore(sessionId, response)) {
            Timber.d("MessageSyncListener onEmitRequest sessionId : $sessionId")
            weltaVex.onLoadMore(sessionId, response)
        } else {
            Timber.d("MessageSyncListener onMessageSyncComplete sessionId : $sessionId")
            weltaVex.onMessageSyncComplete(sessionId, response)
        }
    }

    override fun sendEmit() {

    }

    /**
     * Main-looper handler for syncRetryTask, so updateSyncStatus and its EventBus posts run on the
     * main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    private val retryDelayMillis = 200L

    /**
     * A single instance, so that removeCallbacks in onSyncComplete can cancel an earlier post.
     */
    private val syncRetryTask = Runnable {
        updateSyncStatus()
    }
}
