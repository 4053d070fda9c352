/*
 * Receives push messages, copies their string data map into a NotificationData and routes them by
 * content type. For an ACTIVITY_CALL push with a handled action, the call is marked ended in
 * CallClient, a cancel broadcast is sent and WorkManager work tagged with the callId is cancelled.
 * Incoming voice or video pushes start a call through CallClient, but only when the user is logged
 * in and the push is not stale. Every other push is serialized to JSON and appended to a single
 * unique WorkManager chain run by NotificationChatWorker. New FCM tokens are uploaded on the
 * Default dispatcher while a user is stored.
 */
package gochat.thai.app.presentation.services

import android.content.Intent
import androidx.lifecycle.asFlow
import androidx.work.Data
import app.call2.CallClient
import app.call2.CallCountDownTime
import app.call2.CallInfo
import app.network.interceptor.Status
import model.CallAction
import callmodel.CallDirection
import callmodel.CallMode
import callmodel.CallEndReason
import model.ContactAction
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import gochat.thai.app.data.entity.CallUser
import gochat.thai.app.data.entity.NotificationData
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.notification.NotificationChatWorker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import unnamed.PrefMatcher
import app.user.UserRepository
import app.callback.ImageUtils
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class NotificationMessagingService : FirebaseMessagingService(), CoroutineScope {
    /**
     * Resolved from Koin only on first use, which happens in onNewToken when a token is uploaded.
     */
    val tokenRepository: Lazy<UserRepository> = KoinJavaComponent.inject(UserRepository::class.java)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val remoteMessageData = remoteMessage.data
        val notificationData = NotificationData().apply {
            // Kotlin's toString() on a null map value returns the text "null", so string fields
            // below receive "null" when their key is absent; only title and createdAt are reset
            // explicitly.
            this.title = remoteMessageData["title"].toString()
            // A missing title is left empty, so a group notification falls back to the room name.
            if (remoteMessageData["title"] == null) this.title = ""
            this.body = remoteMessageData["bodyText"].toString()
            this.friendId = remoteMessageData["friendId"].toString()
            this._contentType = remoteMessageData["contentType"].toString()
            this.senderId = remoteMessageData["senderId"].toString()
            this.senderName = remoteMessageData["senderName"].toString()
            this.senderPhoto = remoteMessageData["senderPhoto"].toString()
            this.sessionId = remoteMessageData["sessionId"].toString()
            this.contentPhoto = remoteMessageData["contentPhoto"].toString()
            this.countFile = remoteMessageData["countFile"].toString()
            this.messages = remoteMessageData["messages"].toString()
            this.messagesId = remoteMessageData["messageId"].toString()
            this.groupName = remoteMessageData["groupName"].toString()
            this._sessionType = remoteMessageData["sessionType"].toString()
            // Parsed as a Long only when the key is present; otherwise destructTime is null.
            this.destructTime = remoteMessageData["destructTime"]?.toString()?.toLong()
            this.noteId = remoteMessageData["noteId"].toString()
            this.albumName = remoteMessageData["albumName"].toString()
            this.callId = remoteMessageData["callId"].toString()
            this._callType = remoteMessageData["callType"].toString()
            // An absent key gives "null", which is not empty, and "null".toBoolean() is false, so
            // isVideoCall becomes false; it keeps its default only when the value is an empty
            // string.
            remoteMessageData["isVideoCall"].toString().run {
                if (this.isNotEmpty()) {
                    this@apply.isVideoCall = this.toBoolean()
                }
            }
            this._callState = remoteMessageData["callState"].toString()
            this._callAction = remoteMessageData["callAction"].toString()
            this.callerId = remoteMessageData["callerId"].toString()
            this.callerName = remoteMessageData["callerName"].toString()
            this.callerAvatar = remoteMessageData["callerAvatar"].toString()
            this.calleeId = remoteMessageData["calleeId"].toString()
            this.createdAt = remoteMessageData["createdAt"].toString()
            // A missing createdAt stays null, so the call is not timed out (see isTimeout below).
            if (remoteMessageData["createdAt"] == null) this.createdAt = null
            this.deviceId = remoteMessageData["deviceId"].toString()
            // Read with Gson as a JSON array of MentionTag. Malformed JSON sets mentionsData to
            // null, and an absent key leaves the field untouched.
            remoteMessageData["mentionsData"]?.toString()?.run {
                this@apply.mentionsData =
                    try {
                        ImageUtils.getGson()
                            .fromJson(
                                this,
                                Array<MentionTag>::class.java
                            )
                            .toList()
                    } catch (e: Exception) {
                        null
                    }
            }
        }

        Timber.d("content type: ${notificationData.contentType}")

        // These three content types are handled as calls here; anything else goes to the chat
        // worker in the else branch.
        if (notificationData.contentType == ContactAction.INCOMING_VOICE ||
            notificationData.contentType == ContactAction.INCOMING_VIDEO ||
            notificationData.contentType == ContactAction.ACTIVITY_CALL
        ) {
            val isUserLoggedIn = AppSettingsCache.instance.getPrefs()
                .preferences.getBoolean("key_is_log_in", false)
            // createdAt is read as epoch milliseconds and both sides are truncated to whole
            // seconds. For example, a push created 90,500 ms ago gives totalSecond 90, which
            // counts as timed out only if 90 exceeds the timeout in seconds.
            val isTimeout = notificationData.createdAt?.let {
                val timestampInMillis = it.toLong()
                val elapsedInMillis = System.currentTimeMillis() - timestampInMillis
                val totalSecond = TimeUnit.MILLISECONDS.toSeconds(elapsedInMillis)
                totalSecond > TimeUnit.MILLISECONDS.toSeconds(CallCountDownTime.OUTGOING_TIMEOUT_MILLIS)
            } ?: false
            val callId = notificationData.callId ?: ""
            val sessionId = notificationData.sessionId ?: ""

            when (notificationData.contentType) {
                ContactAction.ACTIVITY_CALL -> {
                    // Compares against this device's Android ID, so an action sent from this same
                    // device can be told apart from one sent elsewhere.
                    val isFromSameDevice = notificationData.deviceId ==
                            AppSettingsCache.instance.getAndroidId()
                    val isUserCallee = notificationData.calleeId ==
                            UserInstance.getInstance().getUserId()

                    // ACCEPT only goes on when this user is the callee and the accept came from
                    // another device, so the ringing here is ended; otherwise it returns. The
                    // listed ending actions always go on, and every other action returns without
                    // changes.
                    when (notificationData.callAction) {
                        CallAction.ACCEPT -> {
                            if (isUserCallee && !isFromSameDevice) {
                                // do nothing here
                            } else {
                                return
                            }
                        }
                        CallAction.DECLINE,
                        CallAction.CANCELED,
                        CallAction.CALLEE_HANGUP,
                        CallAction.CALLER_HANGUP,
                        CallAction.PERMISSION_DENIED,
                        CallAction.OUTGOING_TIMEOUT,
                        CallAction.INCOMING_TIMEOUT,
                        CallAction.BUSY -> {
                            // do nothing here
                        }
                        else -> return
                    }

                    val callClient = CallClient.getInstance()
                    Timber.d(
                        "WebRTCCall CallClient cancel callId = $callId currentId = ${callClient.callId}"
                    )
                    // The call is marked ended whatever the current call is, but the active call
                    // is only torn down when its callId matches.
                    callClient.markCallEnded(callId, sessionId)
                    if (callId == callClient.callId) {
                        callClient.handleCallStatus(
                            callClient.currentCallInfo(),
                            CallEndReason.ENDED,
                            CallAction.CANCELED,
                            false
                        )
                    }

                    // Broadcasts the cancellation with the callId under key_call_id.
                    sendBroadcast(Intent().apply {
                        action = "com.gochat.thai.app.CANCEL_CALL"
                        putExtra("key_call_id", callId)
                    })
                    // Cancels every WorkManager request tagged with this callId.
                    WorkManager.getInstance(this).cancelAllWorkByTag(callId)
                }
                else -> {
                    // A call push is dropped when the user is logged out or the push is older than
                    // the outgoing timeout.
                    if (isUserLoggedIn && !isTimeout) {
                        val callUser: CallUser =
                            CallUser().apply {
                                id = notificationData.callerId
                                avatar = notificationData.callerAvatar
                                displayName = notificationData.callerName
                            }
                        val callMode =
                            if (notificationData.isVideoCall == true
                            ) {
                                CallMode.VIDEO
                            } else {
                                CallMode.VOICE
                            }
                        val callDirection =
                            if (PrefMatcher.isStoredValue(notificationData.callerId)) {
                                CallDirection.OUTGOING
                            } else {
                                CallDirection.INCOMING
                            }

                        val callInfo = CallInfo(
                            sessionId = sessionId,
                            callId = callId,
                            caller = callUser,
                            calleeId = notificationData.calleeId.orEmpty(),
                            callDirection = callDirection,
                            callMode = callMode
                        )
                        CallClient.getInstance().startCall(callInfo)
                    }
                }
            }
        } else {
            // WorkManager Data holds only simple values, so the whole NotificationData is passed
            // as one JSON string under key_notification_data.
            val notificationJson = ImageUtils.getGson().toJson(notificationData)
            val workItem = Data.Builder().putString("key_notification_data", notificationJson).build()
            val workManager = WorkManager.getInstance(applicationContext)
            val newChatWorkRequest =
                OneTimeWorkRequest.Builder(
                    NotificationChatWorker::class.java
                )
                    .addTag("worker_notification")
                    .setInputData(workItem)
                    .build()

            // APPEND_OR_REPLACE queues this request after any pending worker_notification work, so
            // notifications are processed one at a time in arrival order. If the existing chain
            // has failed or was cancelled, a new chain is started instead.
            workManager.enqueueUniqueWork(
                "worker_notification",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                newChatWorkRequest
            )
        }
    }

    /**
     * The context has no Job, so coroutines launched in onNewToken run on the Default dispatcher
     * and are not cancelled when the service is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // The token is uploaded only while a user is stored; a token that arrives with no user is
        // not sent from here.
        if (UserInstance.getInstance().getUser() != null) {
            launch {
                // Waits for the upload's result (the first non-loading state).
                tokenRepository.value.updateFcmToken(newToken).asFlow()
                    .first { it.status != Status.LOADING }
            }
        }
    }
}
