/*
 * Turns synced chat messages into background sticker downloads and readable group-action notices,
 * and filters or walks a room's period times. Sticker work flows through a filter, a per-package
 * grouping and chunks of 30 packages. Each chunk's sticker list and session id go into the worker
 * cache under UUID-derived keys before a WorkManager request carrying that UUID is enqueued. The
 * period helpers treat a PeriodTime as an inclusive span from above to below, and MessageSyncUtils
 * forwards to these helpers and writes rooms to Realm.
 */
package unnamed

import android.content.Context
import android.text.SpannableString

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.snocko.goochat.R

import enums.ContentType
import model.GroupActionName

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.PeriodTime
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.worker.sticker.StickerDownloadWorker

import app.sticker.StickerDownload
import app.storage.UiText2.UiTextProvider
import app.storage.WorkerCache.WorkerCacheProvider

import io.realm.Realm
import java.util.UUID

import timber.log.Timber

import app.callback.ImageUtils

// Helper for chunked WorkManager tasks in message sync.
fun List<MessageContent>.enqueueStickerDownloads(context: Context, sessionId: String) {
    // 1. stickers that have no local file yet
    val filtered = filter { msg ->
        if (msg.replyMessageId.isNotEmpty()) {
            // A reply is judged by the sticker it quotes, not by its own content; a message passes
            // only when that sticker exists and its pathFile is still null.
            msg.replyContent?.contentType == ContentType.STICKER &&
            msg.replyContent?.sticker != null &&
            msg.replyContent?.sticker?.pathFile == null
        } else {
            msg.contentType == ContentType.STICKER &&
            msg.sticker != null &&
            msg.sticker?.pathFile == null
        }
    }

    if (filtered.isNotEmpty()) {
        // 2. build download list
        val downloadList = filtered.groupBy { msg ->
            if (msg.replyMessageId.isNotEmpty()) {
                // Uses the same reply-or-own choice as the filter; a null package id forms its own
                // group and becomes an empty packageId below.
                msg.replyContent?.sticker?.packageId
            } else {
                msg.sticker?.packageId
            }
        }.map { (packageId, msgList) ->
            // one message per sticker, newest first
            val sortedPairs = msgList.distinctBy { msg ->
                if (msg.replyMessageId.isNotEmpty()) {
                    // distinctBy keeps the first message per sticker id in input order, and only
                    // the survivors are then put in descending timestamp order by
                    // MessageTimeComparator.
                    msg.replyContent?.sticker?.stickerId
                } else {
                    msg.sticker?.stickerId
                }
            }.sortedWith(MessageTimeComparator())

            val stickers = sortedPairs.map { msg ->
                val stickerId = if (msg.replyMessageId.isNotEmpty()) {
                    msg.replyContent?.sticker?.stickerId ?: ""
                } else {
                    msg.sticker?.stickerId ?: ""
                }
                stickerId
            }
            // For example, three messages in package p with stickers a, a and b give packageId p
            // with stickers [a, b] in timestamp order.
            StickerDownload(packageId = packageId ?: "", stickers = stickers)
        }
        // 3. chunked processing
        downloadList.chunked(30).forEach { chunk ->
            val workManager = WorkManager.getInstance(context)
            // Generate keys for data and inputs
            val jsonCacheData = ImageUtils.getGson().toJson(chunk)
            // One random UUID per chunk ties the request's input data to its two cache keys; 65
            // packages make three chunks of 30, 30 and 5, each with its own UUID and request.
            val timestamp = UUID.randomUUID().toString()
            val mainKey = "key_sticker_download_{worker_id}".replace("{worker_id}", timestamp)
            val sessionKey = "key_session_id_{worker_id}".replace("{worker_id}", timestamp)
            // Only the id travels in the input data, which keeps the Data object small, since
            // WorkManager caps its size; the payload goes through the cache.
            val workerData = workDataOf("worker_sticker_download_id" to timestamp)
            // Store the sticker list and the session id for the worker
            val workerCache = WorkerCacheProvider.getInstance()
            // Both entries must be stored before enqueueing, since the worker may start as soon as
            // it is enqueued.
            // putString2 files each under "worker_<key>"; the worker reads them back with getString2.
            workerCache.putString2(mainKey, jsonCacheData)
            workerCache.putString2(sessionKey, sessionId)

            // Create and enqueue the worker
            val request = OneTimeWorkRequestBuilder<StickerDownloadWorker>()
                .addTag(sessionId)
                .addTag("worker_sticker_download_sticker")
                .setInputData(workerData)
                .build()
            // All chunks, across calls and sessions, share one unique work name, so with
            // APPEND_OR_REPLACE each new request runs after the pending ones, and a chain whose
            // earlier work failed or was cancelled is replaced. The session id tag lets this
            // session's requests be found or cancelled by tag.
            workManager.enqueueUniqueWork("worker_sticker_download_sticker", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }
}

/**
 * สร้างข้อความแจ้งเตือนของ GroupAction
 */
fun createGroupActionMessageText(message: MessageContent, context: Context, senderMember: Member?, receiverMember: Member?): SpannableString {
    val actionName = message.groupAction?.actionName
    val senderId = message.getSenderId()
    val isSenderMe = PrefMatcher.isStoredValue(senderId)
    val isReceiverMe = PrefMatcher.isStoredValue(message.groupAction?.receiverId)
    val receiverCount = message.groupAction?.receiverCount

    // The receiver name falls back in this order: the tag_general_010 string when isStoredValue
    // matches the receiver id, a non-empty member display name, the receiverName saved on the
    // group action, and then the literal Unknown.
    val receiverName = when {
        isReceiverMe -> UiTextProvider.getInstance().getString(R.string.tag_general_010, R.string.def_general_010)
        receiverMember != null -> {
            val displayName = receiverMember.userDisplayName
            if (displayName.isNotEmpty()) {
                displayName
            } else {
                UiTextProvider.getInstance()
                "Unknown"
            }
        }
        else -> {
            val displayName = message.groupAction?.receiverName
            if (!displayName.isNullOrEmpty()) {
                message.groupAction?.receiverName ?: ""
            } else {
                UiTextProvider.getInstance()
                "Unknown"
            }
        }
    }

    // The sender name uses the same chain, but its last source before Unknown is the message's own
    // displayName.
    val senderName = when {
        isSenderMe -> UiTextProvider.getInstance().getString(R.string.tag_general_010, R.string.def_general_010)
        senderMember != null -> {
            val displayName = senderMember.userDisplayName
            if (displayName.isNotEmpty()) {
                displayName
            } else {
                UiTextProvider.getInstance()
                "Unknown"
            }
        }
        else -> {
            val displayName = message.displayName
            if (displayName.isNotEmpty()) {
                displayName
            } else {
                UiTextProvider.getInstance()
                "Unknown"
            }
        }
    }

    // JOIN_LINK gets its own template, while JOIN_CONTACT and JOIN share one; any other or null
    // action gives an empty template and so an empty result.
    val template = when (actionName) {
        GroupActionName.INVITE_CONTACT -> UiTextProvider.getInstance().getString(R.string.tag_chat_room_012, R.string.def_chat_room_012)
        // Only INVITE_CONTACTS fills {receiver_count}, taken from the group action's
        // receiverCount.
        GroupActionName.INVITE_CONTACTS -> UiTextProvider.getInstance().getString(R.string.tag_chat_room_013, R.string.def_chat_room_013)
            .replace("{receiver_count}", receiverCount.toString())
        GroupActionName.JOIN_CONTACT, GroupActionName.JOIN_LINK, GroupActionName.JOIN -> {
            if (actionName == GroupActionName.JOIN_LINK) {
                UiTextProvider.getInstance().getString(R.string.tag_chat_room_014, R.string.def_chat_room_014)
            } else {
                UiTextProvider.getInstance().getString(R.string.tag_chat_room_015, R.string.def_chat_room_015)
            }
        }
        GroupActionName.KICK -> UiTextProvider.getInstance().getString(R.string.tag_chat_room_016, R.string.def_chat_room_016)
        GroupActionName.LEAVE -> UiTextProvider.getInstance().getString(R.string.tag_chat_room_017, R.string.def_chat_room_017)
        GroupActionName.ADD_AVATAR -> UiTextProvider.getInstance().getString(R.string.tag_chat_room_018, R.string.def_chat_room_018)
        GroupActionName.CHANGE_AVATAR -> UiTextProvider.getInstance().getString(R.string.tag_chat_room_019, R.string.def_chat_room_019)
        GroupActionName.DELETE_AVATAR -> UiTextProvider.getInstance().getString(R.string.tag_chat_room_020, R.string.def_chat_room_020)
        GroupActionName.CHANGE_NAME -> UiTextProvider.getInstance().getString(R.string.tag_chat_room_021, R.string.def_chat_room_021)
        GroupActionName.CHANGE_STATUS -> UiTextProvider.getInstance().getString(R.string.tag_chat_room_022, R.string.def_chat_room_022)
        GroupActionName.DELETE -> UiTextProvider.getInstance().getString(R.string.tag_chat_room_023, R.string.def_chat_room_023)
        else -> ""
    }
    // replace leaves text without a placeholder unchanged, so a template may use either name, both
    // or neither.
    val text = template.replace("{sender_name}", senderName).replace("{receiver_name}", receiverName)
    return SpannableString(text)
}

/**
 * ฟังก์ชันกรองข้อความในช่วงเวลาที่กำหนด
 */
fun filterInPeriodTimeAbove(messageModels: ArrayList<MessageContent>, periodTime: PeriodTime?): List<MessageContent> {
    val filteredMessageModels = ArrayList<MessageContent>()
    // With no period, the input list itself is returned unfiltered and nothing is logged.
    if (periodTime == null) {
        return messageModels
    }
    val startTime = periodTime.above
    for (messageContent in messageModels) {
        // The bound is inclusive: with above 1000, timestamps 1000 and 1500 stay and 999 is
        // dropped.
        if (messageContent.messageTimeStamp >= startTime) {
            filteredMessageModels.add(messageContent)
        }
    }
    Timber.d("MessageSyncListener filterInPeriodTime Above (no filter = ${messageModels.size}) : (filter = ${filteredMessageModels.size})")
    return filteredMessageModels
}

/**
 * ฟังก์ชันกรองข้อความในช่วงเวลาที่กำหนด
 */
fun filterInPeriodTimeBelow(messageModels: ArrayList<MessageContent>, periodTime: PeriodTime?): List<MessageContent> {
    val filteredMessageModels = ArrayList<MessageContent>()
    if (periodTime == null) {
        return messageModels
    }
    val endTime = periodTime.below
    for (message in messageModels) {
        // This mirrors the above filter: with below 2000, a timestamp of 2000 stays and 2001 is
        // dropped.
        if (message.messageTimeStamp <= endTime) {
            filteredMessageModels.add(message)
        }
    }
    Timber.d("MessageSyncListener filterInPeriodTime Below (no filter = ${messageModels.size}) : (filter = ${filteredMessageModels.size})")
    return filteredMessageModels
}

/**
 * ฟังก์ชันค้นหา PeriodTime คร่อมเส้น
 * @param findBelow true = ค้นหาคร่อมเส้น below (ด้านล่าง),false = ค้นหาคร่อมเส้น above (ด้านบน)
 */
fun Room.findPeriodTime(timeInMillis: Long, findBelow: Boolean): PeriodTime? {
    val periodTimes = this.periodTimes ?: emptyList()
    // Finds the period whose inclusive span contains the time; the result is -1 when none does or
    // when the list is null.
    var targetIndex = this.periodTimes?.indexOfFirst { it.above <= timeInMillis && timeInMillis <= it.below } ?: -1
    // This steps to a neighbour. With periods [P0, P1, P2] and a time inside P1, findBelow true
    // gives P0 and false gives P2. A time in P0 with findBelow true gives -1, hence null.
    if (findBelow) targetIndex -= 1 else targetIndex += 1
    // When nothing matched, -1 becomes -2 or 0, so findBelow false then returns the first period
    // if one exists.
    return if (targetIndex in periodTimes.indices) periodTimes[targetIndex] else null
}

/**
 * ฟังก์ชัน logging สำหรับ debug
 */
fun Room.logPeriodTimes() {
    val periodTimes = this.periodTimes ?: emptyList()
    var i = 0
    var allPeriodText = "\n"
    periodTimes.forEach {
        i += 1
        allPeriodText += "start: ${it.above} end: ${it.below}\n"
    }
    // A null period list logs count 0 and no spans.
    Timber.d("MessageSyncListener logPeriodTime sessionId = ${sessionId} count = $i : $allPeriodText")
}

/**
 * Entry points the sync code calls by name.
 */
object MessageSyncUtils {
    /** Queues the sticker downloads the synced messages still need. */
    fun processMessages(context: Context, sessionId: String, messages: List<MessageContent>) {
        messages.enqueueStickerDownloads(context, sessionId)
    }

    /**
     * Stores the room with its changed period times: inside the caller's running write when there
     * is one, otherwise in a write of its own.
     */
    fun saveRoom(room: Room) {
        // use closes this Realm instance afterwards; insertOrUpdate overwrites any stored object
        // with the same primary key.
        Realm.getDefaultInstance().use { realm ->
            if (realm.isInTransaction) realm.insertOrUpdate(room)
            else realm.executeTransaction { it.insertOrUpdate(room) }
        }
    }

    /**
     * Forwards to the Room extension of the same name.
     */
    fun logPeriodTimes(room: Room) = room.logPeriodTimes()
}
