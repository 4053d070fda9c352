/*
 * Serves chat-message paging for a session (older, newer, jump, search, latest, pinned and initial
 * loads) and decides for each call whether to read the local store or start a remote sync. A
 * remote sync is registered in pendingRequests under a random request id and launched on the sync
 * api's scope. When the EventBus later reports a WeltaVexSyncSuccess with a matching id and sync
 * type, handleSyncComplete maps the returned messages through messageCache and passes them to
 * SyncCompleteMapping with the waiting request. pendingRequests also blocks duplicates:
 * isRequested refuses a second load for a message id that already has an entry. Local loads run on
 * the Default-dispatcher scope through coroutine, collector and mapping objects that receive this
 * helper or the caller's request.
 */
package app.message.paging

import android.content.Context
import androidx.lifecycle.asFlow
import app.chat.WeltaVex
import app.chat.UnReadMessage
import app.event.EventBus
import app.event.WeltaVexSyncSuccess
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.helper.MessagesPagingHelper
import gochat.thai.app.data.message.paging.IMessageJumpRequest
import gochat.thai.app.data.message.paging.IWeltaVex
import gochat.thai.app.data.message.paging.IWeltaVexInit
import gochat.thai.app.data.message.paging.IWeltaVexLast
import gochat.thai.app.data.message.paging.IWeltaVexPinMessages
import gochat.thai.app.data.message.paging.IWeltaVexRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.queue.MessageMappingManager
import message.SyncType
import weltavex.WeltaVexApiHolder
import weltavex.WeltaVexRequest
import app.network.interceptor.Resource
import app.chat.realm.MessageDeleteTransaction2
import app.message.getPinMessageIdSuspend
import app.message.LoadMessagesSinceLiveData
import app.message.MessageListForwarder
import app.message.MessageRepository
import app.message.pinMessageIdCallbackSuspend
import app.message.PinMessagesLiveData
import resource.resourceLiveData
import timber.log.Timber
import androidx.work.WorkManager
import unnamed.MessageSyncUtils
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min

class MessagesPagingHelperImp constructor(context: Context,
                                          val store: MessageRepository) : MessagesPagingHelper {

    /**
     * Every local load launched by this class runs here on Dispatchers.Default, so request
     * callbacks are not on the main thread unless the launched block switches, as the pin path
     * does.
     */
    val scope = CoroutineScope(Dispatchers.Default)
    private val messageCache = MessageMappingManager(context, store)
    private val syncManager = WeltaVexApiHolder(context, store)
    // When set, paging is always served from the local store.
    private val localOnly = true
    /**
     * Keyed by the UUID from registerRequest. Each value holds the waiting request (null for
     * sync()), the sync type and the anchor message id. A ConcurrentHashMap lets the event
     * subscriber and the paging callers use it without extra locking.
     */
    val pendingRequests = ConcurrentHashMap<String, MessageJumpParams>()

    init {
        // Events whose id is not pending, or whose sync type differs from the registered one, are
        // ignored, and their entry stays in the map. For example, an ABOVE result arriving for an
        // id registered as BELOW is dropped.
        EventBus.observe(WeltaVexSyncSuccess::class.java).subscribe { e ->
            val requestId = e.requestId
            if(pendingRequests.containsKey(requestId)) {
                val params = pendingRequests[requestId]
                if(e.syncType == params?.type) {
                    Timber.d("MessageSyncListener MessagesPaging onMessageSyncComplete ${e.syncType} size ${e.messages.size}")
                    handleSyncComplete(requestId, e.sessionId, e.messages)
                }
            }
        }
    }


    fun handleSyncComplete(requestId: String, sessionId: String, messageList: List<MessageContent>) {
        // A mutable copy is made so that the anchor message can be removed without changing the
        // event's list.
        val messages = messageList.toMutableList()
        // If the id was removed between the check in the subscriber and this lookup, params is
        // null, no branch matches and nothing happens.
        when(val params = pendingRequests[requestId]) {
            is MessageJumpParams -> {
                val messageId = params.messageId
                val type = params.type
                // For ABOVE and BELOW the anchor message is removed, so the page holds only
                // messages beyond it. A JUMP result keeps the anchor, since the anchor is the jump
                // target.
                if(type != SyncType.JUMP) {
                    Timber.d("MessageSyncListener MessagesPaging onMessageSyncComplete removeIf messageId = $messageId")
                    messages.removeIf { content -> content.messageId == messageId }
                }
                // Only a request from a paging callback gets mapped results. SyncCompleteMapping
                // receives the request id together with the helper, the anchor and the type.
                params.request?.run {
                    messageCache.mapMessages(sessionId, messages, false, SyncCompleteMapping(this@MessagesPagingHelperImp, messageId, type, this, requestId))
                }
                // A request-less entry, as created by sync(), is removed at once and its messages
                // are not mapped here. An entry with a request is left in the map by this method.
                if (params.request == null) pendingRequests.remove(requestId)
                Timber.d("MessageSyncListener MessagesPaging onMessageSyncComplete messages size = ${messages.size}")
            }
        }
    }

    /**
     * Returns true when a remote sync should be started for paging past this message. Without both
     * room bounds it returns false. Timestamps missing while dates exist fall back to 0.
     */
    private fun isEndMessageInRoom(message: MessageContent, syncType: SyncType, paging: IWeltaVex): Boolean {
        Timber.d("MessageSyncListener MessagesPaging isEndMessageInRoom ==================================")
        val roomPaging = paging.roomWeltaVex
        if (roomPaging.firstMsgDate == null || roomPaging.lastMsgDate == null) {
            return false
        }

        val firstMsgDate = roomPaging.firstMsgTimestamp ?: 0L
        val lastMsgDate = roomPaging.lastMsgTimestamp ?: 0L
        val isMatchedFirst = message.messageId == roomPaging.firstMsgId
        val isTimeBeforeFirst = message.messageTimeStamp >= firstMsgDate
        val isFirstLimit = isMatchedFirst && roomPaging.firstMsgSyncComplete
        val isMatchedLast = message.messageId == roomPaging.lastMsgId
        val isTimeAfterLast = message.messageTimeStamp <= lastMsgDate
        val isLastLimit = isMatchedLast && roomPaging.lastMsgSyncComplete

        // ABOVE syncs when the message is at or after the first known time, unless it is the first
        // message and that end is fully synced. For example, with firstMsgTimestamp 1000, a
        // message at 1500 gives true, and the first message with firstMsgSyncComplete gives false.
        // JUMP syncs if either time test holds. BELOW, and any other type, mirrors ABOVE against
        // the last message.
        var isSyncRemote = when(syncType) {
            SyncType.ABOVE -> {
                    Timber.d("MessageSyncListener MessagesPaging isEndMessageInRoom room firstMsgDate = $firstMsgDate}")
                    isTimeBeforeFirst && !isFirstLimit
                }
            SyncType.JUMP -> {
                Timber.d("MessageSyncListener MessagesPaging isEndMessageInRoom room firstMsgDate = $firstMsgDate")
                Timber.d("MessageSyncListener MessagesPaging isEndMessageInRoom room lastMsgDate = $lastMsgDate")
                isTimeBeforeFirst || isTimeAfterLast
            }
            else -> {
                    Timber.d("MessageSyncListener MessagesPaging isEndMessageInRoom room lastMsgDate = ${roomPaging.lastMsgTimestamp}")
                    isTimeAfterLast && !isLastLimit
                }
        }


        Timber.d("MessageSyncListener MessagesPaging isEndMessageInRoom messageTime = ${message.createTime?.time.toString()}")
        Timber.d("MessageSyncListener MessagesPaging isEndMessageInRoom syncType = $syncType isSyncRemote = $isSyncRemote")
        Timber.d("MessageSyncListener MessagesPaging isEndMessageInRoom =====================================")
        return isSyncRemote
    }

    // The request is null when the sync is not started by a paging callback, e.g. from sync().
    fun fetchRemote(type: SyncType,
                            sessionId: String,
                            messageId: String,
                            request: IWeltaVexRequest? = null) {
        // A duplicate call for the same anchor does not start a second sync. The caller gets an
        // empty success instead.
        if (!isRequested(messageId)) {

            val requestId = registerRequest(request, type, messageId)
            // The WeltaVex state is stored in the api's pagings under the same request id that the
            // success event will carry, before the request coroutine is launched.
            syncManager.api.pagings.put(requestId, WeltaVex(sessionId = sessionId, startSyncMsgId = messageId))
            syncManager.api.scope.launch(block = WeltaVexRequest(syncManager.api, requestId, sessionId, messageId, null, type))

        } else request?.onSuccess("", ArrayList(), type)
    }

    override fun above(message: MessageContent,
                       paging: IWeltaVex,
                       request: IWeltaVexRequest) {
        val type = SyncType.ABOVE
        val messageId = message.messageId
        val sessionId = message.sessionId

        // Three outcomes: a covered period is read locally, a needed remote sync is fetched, and
        // otherwise an empty page is returned at once.
        if(isPeriodLoaded(message, type, paging)) {
            Timber.d("MessageSyncListener MessagesPaging Previous Local messageId = ${message.messageId}")
            // If a load for this anchor is already pending, an empty list is returned instead of
            // launching a second local load.
            if (!isRequested(message.messageId)) {
                scope.launch(block = AboveLocalCoroutine(message, this, request))
            } else {
                request.onSuccess("", ArrayList(), type)
            }
        } else if(isEndMessageInRoom(message, type, paging)) {
            Timber.d("MessageSyncListener MessagesPaging Previous Remote messageId = ${message.messageId}")
            fetchRemote(type, sessionId, messageId, request)
        } else {
            request.onSuccess("", ArrayList(), type)
        }
    }

    fun registerRequest(request: IWeltaVexRequest?,
                                type: SyncType,
                                messageId: String?): String{
        // A fresh UUID per call lets several syncs with the same anchor be told apart. A null
        // message id is stored as an empty string.
        val requestId = UUID.randomUUID().toString()
        pendingRequests[requestId] = MessageJumpParams(request, type, messageId ?: "")
        Timber.d("MessageSyncListener MessagesPaging isRequested addRequestId size = ${pendingRequests.size}")
        return requestId
    }

    override fun below(message: MessageContent,
                       paging: IWeltaVex,
                       request: IWeltaVexRequest) {
        val type = SyncType.BELOW
        val messageId = message.messageId
        val sessionId = message.sessionId

        // Same decision order as above, with SyncType.BELOW and BelowLocalCoroutine.
        if(isPeriodLoaded(message, type, paging)) {
            Timber.d("MessageSyncListener MessagesPaging Local messageId = ${message.messageId}")
            if (!isRequested(message.messageId)) {
                    scope.launch(block = BelowLocalCoroutine(message, this, request))
            } else {
                request.onSuccess("", ArrayList(), type)
            }
        } else if(isEndMessageInRoom(message, type, paging)) {
            Timber.d("MessageSyncListener MessagesPaging Next Remote messageId = ${message.messageId}")
            fetchRemote(type, sessionId, messageId, request)
        } else {
            request.onSuccess("", ArrayList(), type)
        }
    }

    private fun isPeriodLoaded(message: MessageContent,
                               type: SyncType,
                               paging: IWeltaVex): Boolean {
        Timber.d("MessageSyncListener MessagesPaging isPeriodLoaded syncType = $type messageTime = ${message.messageTimeStamp}")
        var config = false
        val roomPaging = paging.roomWeltaVex
        MessageSyncUtils.logPeriodTimes(roomPaging)
        // The probe time is shifted one unit toward the paging direction, so it checks the
        // neighbour of the message and not the message itself.
        val time = when(type) {
            SyncType.ABOVE -> message.messageTimeStamp - 1
            else -> message.messageTimeStamp + 1
        }

        roomPaging.periodTimes?.let {list ->
            for(period in list) {
                // Each period's ends are ordered with min and max, so the order of above and below
                // does not matter. For example, an ABOVE probe for a message at 5000 uses 4999,
                // which lies in a period with above 6000 and below 4000.
                val first = min(period.above, period.below)
                val last = max(period.above, period.below)
                when {
                    time in first..last -> {
                        config = true
                        break
                    }
                }
            }
        }
        Timber.d("MessageSyncListener MessagesPaging isPeriodLoaded $config")
        return config || localOnly
    }

    override fun deleteMessageDestructed(message: MessageContent) {
        val localSource = store.localSource
        // WorkManager jobs tagged with the message's reference key are cancelled before the row is
        // deleted in a realm transaction.
        WorkManager.getInstance(localSource.context).cancelAllWorkByTag(message.referenceKey ?: "")
        val realmManager = localSource.messageSender
        realmManager.executeTransaction(realmManager.getDefaultRealm(), true, MessageDeleteTransaction2(message, realmManager), null)
    }

    private fun isRequested(messageId: String): Boolean {
        Timber.d("MessageSyncListener MessagesPaging isRequested requestIds size =${pendingRequests.size}")
        // A linear scan over every pending entry. If an entry is removed during the scan, the
        // lookup yields null and counts as no match.
        val entries = pendingRequests.entries
        for (entry in entries) {
            if (pendingRequests[entry.key]?.messageId.equals(messageId)) {
                Timber.d("MessageSyncListener MessagesPaging isRequested = true")
                return true
            }
        }
        return false
    }

    override fun init(sessionId: String, paging: IWeltaVex, init: IWeltaVexInit) {
        scope.launch {
                // Only CACHED emissions are used. Each one maps its messages again and passes them
                // to init through MessageMappingCallback. A null message list becomes empty, and
                // null data is skipped.
                resourceLiveData(loadFromDb = LoadMessagesSinceLiveData(store, sessionId, 30L)).asFlow().collect{ resource ->
                    if (resource.status == Resource.Status.CACHED) {
                        (resource.data as UnReadMessage?)?.let { unReadMessage ->
                            val messages = unReadMessage.messages ?: ArrayList()
                            messageCache.mapMessages( sessionId, messages.toMutableList(), isLoadedMore = false,
                                    mapping = MessageMappingCallback(unReadMessage, init))
                        }
                    }
                }
        }
    }

    override fun jumpToMessage(sessionId: String,
                               messageId: String,
                               paging: IWeltaVex,
                               request: IWeltaVexRequest) {
        // With localOnly set, the jump is served locally. Otherwise JumpPagingCoroutine starts
        // only when no request for this id is pending, and the call does nothing if one is.
        when {
            localOnly -> {
                scope.launch(block = JumpToMessageLocalCoroutine(this, request, sessionId, messageId))
            }
            !isRequested(messageId) -> {
                scope.launch(block = JumpPagingCoroutine(this, request, messageId, sessionId))
            }
            else -> Unit
        }
    }

    override fun jumpToSearch(sessionId: String,
                              messageId: String,
                              timeStamp: Long,
                              keyword: String,
                              paging: IWeltaVex,
                              request: IMessageJumpRequest) {
        // Search jumps have no duplicate guard: each call launches its own collector.
        scope.launch(block = JumpSearchLocalCollector(this, sessionId, messageId, timeStamp, keyword, request))
    }

    override fun last(message: MessageContent,
                      paging: IWeltaVex,
                      last: IWeltaVexLast) {
        scope.launch {
            val sessionId = message.sessionId
            // The query is anchored at the message's timestamp. Every CACHED emission is mapped
            // and passed to last through PagingLastMapping.
            store.getMessages(sessionId, message.messageTimeStamp, true, true).asFlow().collect { resource ->
                if (resource.status == Resource.Status.CACHED) {
                    (resource.data as List<MessageContent>?)?.let { messages ->
                        messageCache.mapMessages(
                                sessionId, messages.toMutableList(), isLoadedMore = false,
                                mapping = PagingLastMapping(last))
                    }
                }
            }
        }
    }

    override fun pinMessage(sessionId: String,
                            isNewMessage: Boolean,
                            paging: IWeltaVex,
                            messages: IWeltaVexPinMessages) {
        val roomPaging = paging.roomWeltaVex
        // A null pin list is treated as empty, which answers with an empty list without launching
        // anything.
        val pinDeferred = roomPaging.pinMessage ?: emptyList()
        val pinMessage = pinDeferred.toMutableList()
        val syncPinComplete = roomPaging.isSyncPinComplete

        when {
            pinMessage.isNotEmpty() -> {
                scope.launch {
                    when {
                        // When pins are fully synced, a new message arrived or localOnly is set,
                        // pins are read from the database and delivered on the main thread through
                        // PinMessagesCoroutine.
                        syncPinComplete || isNewMessage || localOnly -> {
                            resourceLiveData(loadFromDb = PinMessagesLiveData(store, sessionId, pinMessage)).asFlow().collect { resource ->
                                if (resource.status == Resource.Status.CACHED) {
                                    (resource.data as List<MessageContent>?)?.let {
                                        withContext(Dispatchers.Main, PinMessagesCoroutine(messages, it))
                                    }
                                }
                            }
                            // This return runs only after the local collect finishes, so the
                            // remote pin path below is skipped for local loads.
                            return@launch
                        }
                    }
                    // The remote path fetches the pin ids, saves the result, and maps the returned
                    // messages with isLoadedMore set to true before passing them to
                    // PinMessagesMapping.
                    val callback: (List<MessageContent>) -> Unit = { messagePins ->
                        messageCache.mapMessages(sessionId, messagePins.toMutableList(), isLoadedMore = true,
                                mapping = PinMessagesMapping(messages))
                    }

                    resourceLiveData(
                            createCall = { getPinMessageIdSuspend(store, sessionId, pinMessage) },
                            saveCallResult = { pinMessageIdCallbackSuspend(store, it, callback) },
                            onResult = MessageListForwarder(callback)).asFlow().collect()
                }
            }
            else -> messages.onSuccess(ArrayList())
        }

    }

    override fun sync(sessionId: String, messageId: String) {
        // A request-less JUMP sync. Its entry is removed in handleSyncComplete, and its results
        // are not mapped there.
        fetchRemote(SyncType.JUMP, sessionId, messageId)
    }
}
