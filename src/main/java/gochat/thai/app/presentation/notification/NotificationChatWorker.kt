/*
 * Turns a push payload passed to this worker as JSON into an Android notification, or drops it.
 * onBeforeWork parses the payload, asks shouldShowNotification whether it is still relevant, masks
 * content when the user hides previews, then hands off to handleShowNotification. That method
 * updates the stored badge ids, applies the mute and foreground rules, makes sure the channel
 * exists and calls createNotification. createNotification builds either a call notification or a
 * chat one through createContentNotificationChat. The worker's fields carry names and the previous
 * notification's category and sort key between these steps, so the calls must run in this order.
 */
package gochat.thai.app.presentation.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import androidx.work.WorkerParameters
import com.snocko.goochat.R
import gochat.thai.app.data.entity.NotificationData
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.base.BaseCoroutineWorker
import io.realm.Realm
import io.realm.RealmList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.ui.MentionTextBuilder
import enums.ChatContactNoteType
import model.ContactAction
import constants.NotificationType as MediaDetail
import enums.MessageStatus
import model.SessionType
import notification.NotificationChannelKey
import app.chat.realm.MessageRepository
import app.chat.realm.RoomRepository
import app.chat.realm.RoomHelper
import app.chat.realm.UserRepository
import app.storage.AppPreferences
import app.storage.UiText
import app.message.paging.DestructTimerManager
import app.callback.ImageUtils
import util.buildNotificationText

class NotificationChatWorker(private val context: Context, param: WorkerParameters) :
    BaseCoroutineWorker(context, param) {

    /**
     * Read once when the worker is built; handleShowNotification checks its app-alive and
     * logged-in flags.
     */
    private val appPreferences: AppPreferences = AppSettingsCache.instance.getPrefs()

    private val userRepository by KoinJavaComponent.inject<UserRepository>(UserRepository::class.java)
    private val messageRepository by KoinJavaComponent.inject<MessageRepository>(MessageRepository::class.java)
    private val roomRepository by KoinJavaComponent.inject<RoomRepository>(RoomRepository::class.java)

    /**
     * Guards onBeforeWork so the payload is processed once even if it is called again on the same
     * instance.
     */
    private var connectedOnce = false
    /**
     * roomName and senderName are set by handleShowNotification and only read afterwards by
     * createNotification and createContentNotificationChat.
     */
    private var roomName = ""
    private var senderName = ""
    /**
     * Copied from the session's active notification by shouldShowNotification during an unsent or
     * deleted event, so the replacement notification keeps the earlier category and text.
     */
    private var notificationCategory = ""
    private var notificationSortKey = ""

    override fun onBeforeWork() {
        if (!connectedOnce) {
            connectedOnce = true
            // Every path, including a payload that fails to parse or any thrown error, ends in
            // finishWork(null), so the work always finishes.
            CoroutineScope(Dispatchers.Default).launch {
                try {
                    val notificationData: NotificationData = inputData.getString("key_notification_data")
                        .run { ImageUtils.getGson().fromJson(this, NotificationData::class.java) }

                    if (!shouldShowNotification(this@NotificationChatWorker, notificationData)) {
                        finishWork(null)
                    } else {
                        // Each lookup runs on the main thread and blocks this background thread
                        // until it returns, so the room is fetched before the user.
                        val roomDeferred = runBlocking(Dispatchers.Main) {
                            Realm.getDefaultInstance().use { RoomHelper.findRoomBySessionId(it, notificationData.sessionId ?: "", true) }
                        }

                        val userDeferred = runBlocking(Dispatchers.Main) {
                            UserRepository.findUserById(notificationData.senderId ?: "")
                        }

                        val room = roomDeferred
                        var user = userDeferred

                        // Masking must happen before handleShowNotification, because senderName
                        // falls back to the (possibly masked) payload sender name.
                        hideContentIfNeeded(notificationData)

                        // Clearing the user stops its real display name from being used when
                        // previews are hidden.
                        if (UserInstance.instance.getPreference().getPreferences()
                                .getBoolean("key_hide_notification_content", false)
                        ) {
                            user = null
                        }

                        handleShowNotification(notificationData, room, user)
                        finishWork(null)
                    }
                } catch (_: Throwable) {
                    finishWork(null)
                }
            }
        }
    }

    /**
     * Fills the builder for every non-call notification, using the worker fields set earlier.
     */
    suspend fun createContentNotificationChat(
        person: Person,
        data: NotificationData,
        builder: NotificationCompat.Builder
    ): Notification {
        val hideContent = UserInstance.instance.getPreference().getPreferences()
            .getBoolean("key_hide_notification_content", false)

        builder.setContentIntent(createContentIntent(data))
        builder.setContentTitle(data.title)
        builder.setSmallIcon(R.drawable.ic_noti_default)
        builder.setContentText(data.messages)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setAutoCancel(true)
        builder.setTicker(data.contentType.name)

        // A destruct message with a positive remaining delay gets a timeout, so the system removes
        // the notification when the message expires; a zero or negative delay sets no timeout.
        val destructTime = data.destructTime
        val destructDelay = DestructTimerManager.computeDelay(destructTime)

        if (data.contentType == ContactAction.CHAT_DESTRUCT && destructDelay > 0L) {
            builder.setTimeoutAfter(destructDelay)
        }

        // Copies the payload's mentions into a detached MessageContent so MentionTextBuilder can
        // render them like a stored message.
        val mentions = RealmList<MentionTag>()
        data.mentionsData?.forEach { mentions.add(it) }

        val mentionMessage = MessageContent().apply {
            setSenderId(data.senderId ?: "")
            content = data.messages ?: ""
            this.mentions = mentions
        }

        // With no mentions, an unsent or deleted event reuses the text saved from the session's
        // earlier notification. Otherwise the body comes from buildNotificationText, with the
        // rendered mention text passed in when mentions exist.
        val text = when {
            data.mentionsData == null -> when {
                isUnsentOrDeletedChat(data.contentType) -> notificationSortKey
                else -> buildNotificationText(data, senderName, "", hideContent)
            }
            else -> {
                // The mention builder is called on the main thread.
                val result = withContext(Dispatchers.Main) {
                    MentionTextBuilder.buildMentionText(
                        messageContent = mentionMessage,
                        context = context,
                        textType = ChatContactNoteType.NOTIFICATION_TEXT
                    )
                }
                buildNotificationText(data, senderName, result.toString(), hideContent)
            }
        }

        // Chat notifications store the message id in category and their text in sort key. Example:
        // message "m1" reading "hi" gets category "m1" and sort key "hi". A later unsent event for
        // another message "m2" in that session reposts silently with category "m1" and text "hi",
        // so the visible notification stays the same.
        if (isUnsentOrDeletedChat(data.contentType)) {
            builder.setSilent(true)
            builder.setCategory(notificationCategory)
            builder.setSortKey(notificationSortKey)
        } else {
            builder.setCategory(data.messagesId)
            builder.setSortKey(text)
        }

        // A single-message MessagingStyle built around the sender; setBuilder attaches the style
        // so build() applies it.
        val style = NotificationCompat.MessagingStyle(person)
        val message = NotificationCompat.MessagingStyle.Message(text, System.currentTimeMillis(), person)
        style.addMessage(message)

        style.setBuilder(builder)
        return builder.build()
    }

    /**
     * Posts the notification under the channel key's notify id as tag and the type's notification
     * id. A second post with the same pair replaces the first.
     */
    suspend fun createNotification(
        data: NotificationData,
        channelKey: NotificationChannelKey,
        manager: NotificationManager
    ) {
        val tag = channelKey.notifyId
        val type = channelKey.type
        val channelId = type.channelId
        val builder = NotificationCompat.Builder(context, channelId)

        // Only CHAT notifications show a count. It is the number of message ids stored for this
        // tag, with 1 as the floor. Example: three stored ids give 3, and none give 1.
        if (type == MediaDetail.CHAT) {
            val userInstance = UserInstance.instance

            // no badge count is read for channel types with ordinal 0 and 3
            val openGroup = when (type.ordinal) {
                0, 3 -> 0
                else -> userInstance.getPreference().getNotificationBadge(tag).messageId.size
            }

            if (openGroup > 0) {
                builder.setNumber(openGroup)
            } else {
                builder.setNumber(1)
            }
        }

        // Calls show the caller's avatar and everything else the sender's photo. The group flag is
        // passed to the bitmap loader.
        val photo = if (isCallType(data))
            data.callerAvatar ?: ""
        else
            data.senderPhoto ?: ""

        val isGroup = isGroupNotification(data)
        val bitmap = ImageUtils.loadBitmapSuspend(photo, context, isGroup)

        // Group notifications are named after the payload title, or the room name when the title
        // is empty. Friend-add events use the payload sender name, and all others use senderName.
        val name = if (isGroupNotification(data))
            if (data.title?.isEmpty() == true) roomName else data.title.toString()
        else if (data.contentType == ContactAction.ADD_FRIEND ||
            data.contentType == ContactAction.AUTO_ADD_FRIEND
        ) data.senderName
        else senderName

        // The bitmap may be null, in which case the person has no icon.
        val person = Person.Builder()
            .setName(name ?: "")
            .setIcon(bitmap?.let { IconCompat.createWithBitmap(it) })
            .setKey(null)
            .setUri(null)
            .setBot(false)
            .setImportant(true)
            .build()

        val notification = if (!isCallType(data)) {
            createContentNotificationChat(person, data, builder)
        } else {
            // Only a missed call gets its own small icon; every other call type uses the default.
            val icon = when (data.contentType) {
                ContactAction.CHAT_CALL_MISSED -> R.drawable.ic_noti_missed_call
                else -> R.drawable.ic_noti_default
            }

            builder.setContentIntent(createContentIntent(data))
            builder.setContentTitle(senderName)
            builder.setSmallIcon(icon)
            builder.setContentText(data.messages)
            builder.setDefaults(Notification.DEFAULT_ALL)
            builder.setAutoCancel(true)
            // Call notifications use the content type name as category and the call id as sort
            // key, not a message id, so the unsent lookup in shouldShowNotification never matches
            // them.
            builder.setCategory(data.contentType.name)
            builder.setSortKey(data.callId)

            // Call text is always built with hiding turned off.
            val text = buildNotificationText(data, senderName, "", false)
            val style = NotificationCompat.MessagingStyle(person)

            val message = NotificationCompat.MessagingStyle.Message(text, System.currentTimeMillis(), person)
            style.addMessage(message)

            style.setBuilder(builder)
            builder.build()
        }

        manager.notify(tag, type.notificationId, notification)
    }

    /**
     * Opens NotificationActivity with the full payload as an extra.
     */
    fun createContentIntent(data: NotificationData): PendingIntent {
        val intent = Intent(context, NotificationActivity::class.java).apply {
            putExtra("extra_gc_notification", data)
            // A unique action makes each intent different to PendingIntent matching. Because every
            // call uses request code 0, an equal intent would otherwise return the earlier
            // PendingIntent along with its old extras.
            action = System.currentTimeMillis().toString()
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK
            // replaces whatever task was already there.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * Decides whether to post, updates badge bookkeeping and makes sure the channel exists before
     * creating the notification.
     */
    suspend fun handleShowNotification(
        data: NotificationData,
        room: Room?,
        user: User?
    ) {
        val messagesId = data.messagesId
        val sessionId = data.sessionId
        val contentType = data.contentType

        val isUnsentOrDeleted = isUnsentOrDeletedChat(data.contentType)

        // channel type by the ordinal of the content type
        val endpoint = when (data.contentType.ordinal) {
            in 2..8, in 10..14, in 19..30 -> MediaDetail.CHAT
            9 -> MediaDetail.DESTRUCT
            else -> MediaDetail.SYSTEM
        }

        // SYSTEM notifications share the single key "system", while DESTRUCT and CHAT are keyed by
        // session id, with empty as the fallback.
        val channelKey = when (endpoint) {
            MediaDetail.SYSTEM -> NotificationChannelKey(MediaDetail.SYSTEM, "system")
            MediaDetail.DESTRUCT -> {
                val sessionKey = data.sessionId ?: ""
                NotificationChannelKey(MediaDetail.DESTRUCT, sessionKey)
            }
            else -> {
                val sessionKey = data.sessionId ?: ""
                NotificationChannelKey(MediaDetail.CHAT, sessionKey)
            }
        }

        // A room display name overrides nothing at this point; it is only used as the group
        // fallback in createNotification.
        roomName = if (room?.getDisplayRoom() != null)
            room.getDisplayRoom() ?: ""
        else
            ""

        senderName = if (user?.userDisplayName != null)
            user.userDisplayName ?: ""
        else data.senderName ?: ""

        val endpoint2 = when (contentType.ordinal) {
            in 2..8, in 10..14, in 19..30 -> MediaDetail.CHAT
            9 -> MediaDetail.DESTRUCT
            else -> MediaDetail.SYSTEM
        }

        // A CHAT message with a session records its id in the badge for this key, and an unsent or
        // deleted event removes it. This runs before the mute and foreground check, so ids are
        // also recorded for notifications that are then suppressed.
        if (endpoint2 == MediaDetail.CHAT && sessionId?.isNotEmpty() == true && !isUnsentOrDeleted) {
            val msgId = messagesId ?: ""
            val preference = UserInstance.instance.getPreference()
            val badge = preference.getNotificationBadge(channelKey.notifyId)
            badge.messageId.add(msgId)
            preference.saveNotificationBadge(channelKey.notifyId, badge)
        } else if (isUnsentOrDeleted) {
            UserInstance.instance.removeBadgeMessage(channelKey.notifyId, messagesId ?: "")
        }

        val isMention = data.contentType == ContactAction.CHAT_MENTIONS_YOU
                || data.contentType == ContactAction.CHAT_MENTIONS_ALL
                || data.contentType == ContactAction.EDIT_NOTE_MENTION
                || data.contentType == ContactAction.CHAT_NOTE_MENTION

        val appSetting = AppSettingsCache.instance
        val isInBackground = !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        // Blocking a user counts as muted only in one-to-one CHAT sessions, not in groups.
        val isMuted = room?.isMute == true || room?.isHidden == true ||
                (user?.isBlock == true && room?.sessionType == SessionType.CHAT)

        val isAppAlive = appPreferences.preferences.getBoolean("key_is_app_alive", false)
        val isLoggedIn = appPreferences.preferences.getBoolean("key_is_log_in", false)

        // Mentions break through mute. When the app is alive, nothing is posted if it is in the
        // foreground or logged out. Example: alive, in the background and logged in does post.
        if ((isMuted && !isMention) || (isAppAlive && (!isInBackground || !isLoggedIn))) {
            return
        }

        val channelId = channelKey.type.channelId
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel is created only once. Android keeps a channel's existing settings, so
        // changing importance or badge here affects only devices where the channel does not exist
        // yet.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val channelName = channelKey.type.channelName
            val importance = NotificationManager.IMPORTANCE_HIGH

            val nChannel = NotificationChannel(channelId, channelName, importance)

            // Destruct and system channels hide launcher badges; the chat channel shows them.
            if (channelKey.type == MediaDetail.DESTRUCT || channelKey.type == MediaDetail.SYSTEM) {
                nChannel.setShowBadge(false)
            } else {
                nChannel.setShowBadge(true)
            }

            nChannel.enableVibration(true)
            notificationManager.createNotificationChannel(nChannel)
        }

        createNotification(data, channelKey, notificationManager)
    }

    companion object {
        /**
         * Edits the payload in place when previews are hidden, replacing title, message and photo
         * for the content types listed by ordinal.
         */
        fun hideContentIfNeeded(notificationData: NotificationData) {
            val shouldHide = UserInstance.instance.getPreference().getPreferences()
                .getBoolean("key_hide_notification_content", false)

            if (shouldHide) {
                // content types whose text is masked, by ordinal
                val allowType = when (notificationData.contentType.ordinal) {
                    in 5..8, in 10..14, in 22..29 -> true
                    else -> false
                }

                if (allowType) {
                    notificationData.title = "Talkly"
                    // Group payloads get an empty sender name and others get the fixed label, so
                    // the group title still names the notification.
                    notificationData.senderName = if (notificationData.sessionType ==
                        SessionType.GROUP) "" else "Talkly"
                    notificationData.messages = UiText.instance.getString(
                        R.string.tag_notification_032,
                        R.string.def_notification_032
                    )
                    notificationData.senderPhoto = ""
                }
            }
        }

        /**
         * Returns whether the payload should still be shown. As side effects it may cancel an
         * existing notification and fill the worker's category and sort key fields.
         */
        fun shouldShowNotification(
            worker: NotificationChatWorker,
            data: NotificationData
        ): Boolean {
            // Every call type is shown except AWAKE_CALL, which is never shown.
            return if (isCallType(data)) {
                data.contentType != ContactAction.AWAKE_CALL
            } else {
                if (data.contentType == ContactAction.NONE) {
                    false
                } else {
                    // The stored message is copied out of Realm so its status can be read after
                    // the instance is closed; a missing message gives null.
                    val content = runBlocking(Dispatchers.Main) {
                        Realm.getDefaultInstance().use { realm ->
                            realm.where(MessageContent::class.java).equalTo("messageId", data.messagesId).findFirst()?.let { realm.copyFromRealm(it) }
                        }
                    }

                    val isUnsentMessage = isUnsentOrDeletedChat(data.contentType)
                    var isNotificationExist = false

                    // For unsent or deleted events, active notifications are searched twice: by
                    // category equal to the message id, to find that exact message's notification,
                    // and by tag equal to the session id, to capture the session notification's
                    // category and sort key.
                    if (isUnsentMessage) {
                        val msgId = data.messagesId
                        val roomId = data.sessionId
                        val notificationManager = worker.context
                            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        val listNotifications = notificationManager.activeNotifications
                        val notificationMessage = listNotifications.firstOrNull {
                            it.notification.category == msgId
                        }

                        val notificationRoom = listNotifications.firstOrNull {
                            it.tag == roomId
                        }

                        if (notificationRoom != null) {
                            val category = notificationRoom.notification.category
                            worker.notificationCategory = category
                            val sortKey = notificationRoom.notification.sortKey
                            worker.notificationSortKey = sortKey
                        }

                        // When the message's own notification is still showing, it is cancelled
                        // and its badge id removed, and the event posts nothing new.
                        notificationMessage?.let {
                            isNotificationExist = true
                            notificationManager.cancel(it.tag, it.id)
                            UserInstance.instance.removeBadgeMessage(roomId ?: "", msgId ?: "")
                        }
                    }

                    val isMessageRead = content?.status == MessageStatus.READ
                    val destructTime = data.destructTime
                    val isMessageDestructExpiry = data.contentType == ContactAction.CHAT_DESTRUCT &&
                            DestructTimerManager.computeDelay(destructTime) < 0L

                    // Suppressed when a notification was just cancelled, the message is already
                    // READ, or a destruct message's delay is already negative.
                    !(isNotificationExist || isMessageRead || isMessageDestructExpiry)
                }
            }
        }

        /**
         * AWAKE_CALL counts as a call type here, so it takes the call branch everywhere even
         * though shouldShowNotification never lets it through.
         */
        fun isCallType(data: NotificationData): Boolean {
            return data.contentType == ContactAction.CHAT_CALL_MISSED ||
                    data.contentType == ContactAction.CHAT_CALL_PRIVACY ||
                    data.contentType == ContactAction.INCOMING_VIDEO ||
                    data.contentType == ContactAction.INCOMING_VOICE ||
                    data.contentType == ContactAction.AWAKE_CALL
        }

        /**
         * True for any GROUP session, and also for group and mention content types whatever the
         * session type.
         */
        fun isGroupNotification(data: NotificationData): Boolean {
            return data.sessionType == SessionType.GROUP ||
                    data.contentType == ContactAction.INVITE_GROUP ||
                    data.contentType == ContactAction.JOIN_GROUP ||
                    data.contentType == ContactAction.CREATE_GROUP ||
                    data.contentType == ContactAction.CHAT_MENTIONS ||
                    data.contentType == ContactAction.CHAT_MENTIONS_YOU ||
                    data.contentType == ContactAction.CHAT_MENTIONS_ALL
        }

        /**
         * These two types retract a message rather than deliver one; they post silently and
         * decrement badges.
         */
        fun isUnsentOrDeletedChat(contentType: ContactAction): Boolean {
            return contentType == ContactAction.UNSENT_CHAT ||
                    contentType == ContactAction.DELETED_CHAT
        }
    }
}
