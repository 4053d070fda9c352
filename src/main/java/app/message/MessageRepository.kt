/*
 * Gives the chat screens one entry point for messages. Local reads and writes go through
 * localSource's messageSender store, mostly as function objects or transactions that fill a
 * LiveData. Sends, shares and deletes call remoteSource and are wrapped by liveData, and a sent
 * message is written locally before the network call. Shared media move through WorkManager chains
 * whose per-item payload is parked in WorkerCache. Deletions cancel pending work tagged with the
 * message's reference key before removing rows.
 */
package app.message

import android.content.Context
import app.model.MediaType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.storage.WorkerCache
import crash.CrashReporter
import app.chat.realm.MessageContentDelete
import app.chat.realm.MessagesLoadTransaction
import app.chat.realm.MessageRemoveByReference
import app.event.EventBus
import app.event.UploadSendShareMessagesEvent
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.MessageEventBody
import gochat.thai.app.data.worker.DownloadShareMediaWorker
import gochat.thai.app.data.worker.upload_media.UploadShareMediaWorker
import kotlinx.coroutines.Job
import app.data.repository.liveData
import app.chat.sync2.MessageSyncHelper
import app.chat.Media
import app.network.interceptor.Resource
import app.message.remote.MediaUploader
import enums.ChatType2
import app.callback.ImageUtils
import java.util.Collections
import java.util.UUID

class MessageRepository(
        val context: Context,
        val localSource: MessageSyncHelper,
        val remoteSource: MediaUploader
) {

    /**
     * Wraps GetMessagesFunction as liveData's database query; by default it asks for 30 messages
     * and no counts.
     */
    fun getMessages(sessionId: String, before: Long, loadCount: Boolean = false, countAll: Boolean = false, limit: Long = 30L) =
            liveData(databaseQuery = GetMessagesFunction(this, sessionId, before, loadCount, countAll, limit))

    /**
     * The reply page size is fixed at 30 here, unlike the other loads, where the caller sets the
     * limit.
     */
    fun getReplyMessages(sessionId: String, replyMessageId: String) =
            liveData(databaseQuery = GetReplyMessagesFunction(this, sessionId, replyMessageId, 30L))

    /**
     * Opening a search hit: the page around the hit messageId, the next 30 matches of keyword older
     * than timestamp (the hit's time) and that time (see MessageSearchLoader2).
     */
    fun searchMessagesAround(sessionId: String, messageId: String, timestamp: Long, keyword: String) =
            liveData(databaseQuery = SearchMessagesFn(this, sessionId, messageId, timestamp, keyword, 30L))

    fun loadMessages(sessionId: String, limit: Long = 30L, loadMax: Boolean = false, loadMin: Boolean = false) =
            liveData(databaseQuery = LoadMessagesFunction(this, sessionId, limit, loadMax, loadMin))

    fun getMediaMessages(sessionId: String, media: ResultMedia, limit: Long = 30L, loadCount: Boolean = false, countAll: Boolean = false) =
            liveData(databaseQuery = GetMediaMessagesFunction(this, sessionId, media, limit, loadCount, countAll))

    /** The same two loads of a session's shared media, kept to the given kinds (a shared-content page's). */
    fun loadMessages(sessionId: String, limit: Long = 30L, loadMax: Boolean = false, loadMin: Boolean = false, types: List<MediaType>) =
            liveData(databaseQuery = LoadMessagesFunction(this, sessionId, limit, loadMax, loadMin, types))

    fun getMediaMessages(sessionId: String, media: ResultMedia, limit: Long = 30L, loadCount: Boolean = false, countAll: Boolean = false, types: List<MediaType>) =
            liveData(databaseQuery = GetMediaMessagesFunction(this, sessionId, media, limit, loadCount, countAll, types))

    /**
     * Writes the given messages for the session with MessagesLoadTransaction on the default realm,
     * not the getRealm() used by most reads. The returned LiveData is the one handed to that
     * transaction.
     */
    fun saveMessages(sessionId: String, messages: List<MessageContent>): MutableLiveData<Any?> {
        val store = localSource.messageSender
        val data = newMessageLiveData(store)
        store.executeTransaction(store.getDefaultRealm(), true, MessagesLoadTransaction(store, sessionId, messages, data), null)
        return data
    }

    fun sendMessage(message: MessageContent): LiveData<*> {
        // The message is stored locally before any network call, so it is in the database even if
        // sending fails.
        localSource.insertMessage(message, true)

        return liveData(
                shouldFetch = RoomFetchPredicate(null),
                networkCall = {
                    if (message.replyMessageId.isNullOrEmpty()) {
                        remoteSource.sendMessage(message)
                    } else {
                        remoteSource.sendReplyMessage(message)
                    }
                },
                saveCallResult = { sendMessageResultSuspend(this, it) },
                onFailed = MarkMessageFailed(message, this)
        )
    }

    /**
     * The share is one network call for all sessions and messages. Only when the response reports
     * success is the recent-share list in preferences updated and UploadSendShareMessagesEvent
     * posted.
     */
    fun shareMessages(sessions: List<String>, messages: List<MessageContent>, job: Job = Job()): LiveData<Resource<BaseResponse>> = liveData(
            job = job,
            networkCall = { remoteSource.shareMessages(sessions, messages) },
            saveCallResult = {
                if (it.isSuccess) {
                    val prefRepository = localSource.userPreference
                    val array = prefRepository.getRecentSharesMessageIds()
                    // Reversed in place, so the caller's list comes back in the opposite order and
                    // the last shared room is inserted first.
                    Collections.reverse(sessions)
                    // Rooms already in the recent list; each one is removed below so it is not
                    // listed twice after the insert.
                    val found = array.intersect(sessions)
                    run {
                        found.forEach { id ->
                            run loop@{
                                array.forEach { roomId ->
                                    if (id == roomId) {
                                        array.remove(roomId)
                                        // Leaves the run block, so only the first matching entry
                                        // is removed for each id.
                                        return@loop
                                    }
                                }
                            }
                        }

                    }

                    // The shared rooms go to the front of the recent list, which keeps at most five entries
                    val maxInsert = if (sessions.size > 5) 5 else sessions.size
                    for (i in 0 until maxInsert) {
                        if (i <= sessions.size - 1) {
                            array.add(i, sessions[i])
                        }
                    }
                    // Example: recent [a,b,c,d,e] and sessions [x,b] become [b,x]. Removing b
                    // gives [a,c,d,e], inserting gives [b,x,a,c,d,e], and trimming leaves
                    // [b,x,a,c,d].
                    if (array.size > 5) {
                        array.subList(5, array.size).clear()
                    }

                    val gson = ImageUtils.getGson()
                    val json = gson.toJson(array)
                    // Stored as a JSON array of room ids under key_recent_room_share_ids; apply()
                    // writes asynchronously.
                    prefRepository.getPreferences().edit().putString("key_recent_room_share_ids", json).apply()
                    EventBus.post(UploadSendShareMessagesEvent())
                }
            }
    )

    /** shareMessages with its own job, for the share tasks. */
    fun shareMessagesOnDefaultJob(sessions: List<String>, messages: List<MessageContent>) = shareMessages(sessions, messages)

    /**
     * Only the server call is made; saveCallResult is empty, so no local row changes on success.
     */
    fun deleteMessage(data: MessageEventBody)
            : LiveData<Resource<Containers<MessageEventBody>>> = liveData(
            networkCall = { remoteSource.deleteMessage(data) },
            saveCallResult = {

            }
    )

    /**
     * An empty list does nothing. Otherwise, pending work tagged with each message's reference key
     * is cancelled (a message without one uses an empty tag). Then MessageContentDelete runs
     * synchronously in one transaction.
     */
    fun deleteMessages(sessionId: String, messageContents: List<MessageContent>) {
        if (messageContents.isNotEmpty()) {
            for (content in messageContents) {
                WorkManager.getInstance(localSource.context).cancelAllWorkByTag(content.referenceKey ?: "")
            }
            val store = localSource.messageSender
            if (messageContents.isNotEmpty()) {
                val realm = store.getRealm()
                val transaction = MessageContentDelete(store, sessionId, messageContents)
                try {
                    realm.executeTransaction(transaction)
                } catch (e: Throwable) {
                    // A failed delete is reported to CrashReporter and swallowed, so callers get
                    // no error and the rows may remain.
                    CrashReporter.getInstance().recordException(e)
                }
            }
        }
    }

    fun deleteMessageByReferenceKey(id: String, sessionId: String) {
        // Cancels queued work tagged with this reference key before MessageRemoveByReference
        // removes the stored message.
        WorkManager.getInstance(localSource.context).cancelAllWorkByTag(id)
        val store = localSource.messageSender
        store.executeTransaction(store.getRealm(), true, MessageRemoveByReference(id, store, sessionId), null)
    }

    /**
     * Cancels work tagged with the message's reference key, then deletes every ResultMedia row in
     * the default realm whose id equals mediaId.
     */
    fun deleteMediaMessage(msgRefKey: String, mediaRefKey: String, mediaId: String?) {
        WorkManager.getInstance(localSource.context).cancelAllWorkByTag(msgRefKey)
        val type = ChatType2.API
        val store = localSource.messageSender
        store.executeTransaction(store.getDefaultRealm(), false, { it.where(ResultMedia::class.java).equalTo("id", mediaId).findAll().deleteAllFromRealm() }, null)
    }

    /**
     * Returns a detached copy of the first message with this reference key, usable outside the
     * realm; the result is null when none is stored.
     */
    fun getMessageByReferenceKey(id: String?): MessageContent? {
        val store = localSource.messageSender
        val query = store.getRealm().where(MessageContent::class.java)
        query.equalTo("referenceKey", id)
        val content = query.findFirst()
        return if (content != null) store.getRealm().copyFromRealm(content) else null
    }

    /**
     * The chat list's keyword search: the newest stored message, in any room, whose text holds
     * keyword (case-insensitive), as a detached copy; null when none matches.
     */
    fun searchMessages(keyword: String): LiveData<Resource<MessageContent>> = liveData(databaseQuery = {
        val realm = localSource.messageSender.getDefaultRealm()
        val found = realm.where(MessageContent::class.java)
            .contains("content", keyword, io.realm.Case.INSENSITIVE)
            .sort("messageTimeStamp", io.realm.Sort.DESCENDING)
            .findFirst()
        MutableLiveData<MessageContent>(found?.let { realm.copyFromRealm(it) })
    })

    /**
     * A media item of a message that is not on screen: the stored message is read by its
     * reference key and the item with mediaRefKey is deleted through deleteMediaMessage.
     */
    fun fetchMessage(msgRefKey: String, mediaRefKey: String, sessionId: String) {
        // media is null when the message is not stored or holds no item with mediaRefKey; the
        // delete still runs, with a null id.
        val media = getMessageByReferenceKey(msgRefKey)?.media?.firstOrNull { it.mediaRefKey == mediaRefKey }
        deleteMediaMessage(msgRefKey, mediaRefKey, media?.id)
    }

    fun sendMedia(media: ResultMedia,
                  mediaRefKey: String?,
                  conversationId: String,
                  index: String,
                  callback: ((Resource<Containers<ResultMedia>>) -> Unit)?) {
        // A null mediaRefKey is sent as an empty string; the callback, when given, receives the
        // uploader's Resource results.
        remoteSource.uploadMedia(media, mediaRefKey ?: "", conversationId, index) { callback?.invoke(it) }
    }

    /**
     * Builds one DownloadShareMediaWorker request per recipient and message and chains them so
     * each runs after the previous one. It returns a new task id with the request count, and every
     * request also carries both in its input data.
     */
    fun enqueueShareMediaWork(recipients: ArrayList<String>,
                              messages: List<MessageContent>): Pair<String, Int> {
        val workManager = WorkManager.getInstance(context)
        val gson = ImageUtils.getGson()
        val taskId = UUID.randomUUID().toString()
        // Example: 2 recipients and 3 messages give 6 requests, indexed 1 to 6 recipient by
        // recipient, each carrying taskCount 6.
        val taskCount = recipients.size * messages.size
        var index = 1

        var continuation: WorkContinuation? = null

        for (share in recipients) {
            messages.forEach {
                // The tag is the recipient id followed by the message's reference key, so it names
                // one recipient-message pair.
                var tagId = "share_media_$share${it.referenceKey}"
                val workerId = UUID.randomUUID().toString()
                // Both keys embed this request's worker id. The first carries the recipient in the
                // input data; the second names the message JSON in WorkerCache.
                var key = "key_share_media_session_id_{worker_id}".replace("{worker_id}", workerId)
                var messageKey = "key_share_media_message_{worker_id}".replace("{worker_id}", workerId)

                val data = workDataOf("key_share_media_id" to workerId,
                        "key_task_id" to taskId, "key_task_index" to index,
                        "key_task_count" to taskCount, key to share)


                val request = OneTimeWorkRequestBuilder<DownloadShareMediaWorker>()
                        .setInputData(data)
                        .addTag(tagId)
                        .build()

                // Cancels work with this tag already queued by an earlier call; this request is
                // not enqueued yet, so it is not affected.
                workManager.cancelAllWorkByTag(tagId)

                // The message is handed to the worker as JSON through WorkerCache, keyed by
                // worker id, not inside the input Data.
                WorkerCache.instance.putString(messageKey, gson.toJson(it))

                // All requests are chained so they run one after another
                if (index == 1) {
                    continuation = workManager.beginWith(request)
                } else {
                    continuation?.let { continuation = it.then(request) }
                }
                index++
            }


        }

        // With no recipients or no messages, the chain stays null, nothing is enqueued and
        // taskCount 0 is returned.
        continuation?.enqueue()

        return Pair(taskId, taskCount)
    }

    /**
     * Same chaining as enqueueShareMediaWork, but with UploadShareMediaWorker, its own input keys,
     * and each Media item serialised into WorkerCache.
     */
    fun enqueueUploadShareMediaWork(rooms: ArrayList<String>,
                                    media: List<Media>): Pair<String, Int> {
        val workManager = WorkManager.getInstance(context)
        val gson = ImageUtils.getGson()
        val taskId = UUID.randomUUID().toString()
        val taskCount = rooms.size * media.size

        var index = 1

        var continuation: WorkContinuation? = null


        for (share in rooms) {
            media.forEach {

                // The tag holds only the room, so every media item for one room shares it, and
                // cancelAllWorkByTag drops any upload already queued for that room.
                var tagId = "upload_share_media_$share"
                val workerId = UUID.randomUUID().toString()
                var key = "key_upload_share_media_session_id_{worker_id}".replace("{worker_id}", workerId)
                var messageKey = "key_upload_share_media_{worker_id}".replace("{worker_id}", workerId)

                val data = workDataOf("key_upload_share_media_id" to workerId,
                        "key_upload_media_task_id" to taskId, "key_upload_media_task_index" to index,
                        "key_upload_media_task_count" to taskCount, key to share)


                val request = OneTimeWorkRequestBuilder<UploadShareMediaWorker>()
                        .setInputData(data)
                        .addTag(tagId)
                        .build()

                workManager.cancelAllWorkByTag(tagId)

                WorkerCache.instance.putString(messageKey, gson.toJson(it))

                // All requests are chained so they run one after another
                if (index == 1) {
                    continuation = workManager.beginWith(request)
                } else {
                    continuation?.let { continuation = it.then(request) }
                }
                index++
            }


        }

        // One enqueue starts the whole chain; empty rooms or media leave it null, so nothing runs.
        continuation?.enqueue()

        return Pair(taskId, taskCount)
    }
}
