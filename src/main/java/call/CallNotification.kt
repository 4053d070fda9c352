/*
 * Creates a silent, high-importance notification channel and resolves the call's other party into
 * a CallUser, preferring the stored repository record. createOngoingNotification then loads that
 * user's avatar while blocking the thread, builds a tap intent that reopens the call screen and a
 * broadcast intent that hangs up, and combines them into an ongoing CallStyle notification.
 * loadAvatar returns the same avatar from a coroutine. Both read user, which is set during
 * construction.
 */
package call

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import callmodel.CallDirection
import app.callback.ImageUtils
import app.chat.realm.UserRepository
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.call.receiver.CallHangupReceiver
import gochat.thai.app.data.entity.CallUser
import gochat.thai.app.presentation.call.CallActivity
import kotlinx.coroutines.runBlocking

class CallNotification(
    val context: Context,
    val sessionId: String,
    val callId: String,
    user: CallUser?,
    peerUserId: String?,
    callDirection: CallDirection
) {
    /**
     * Null only when no user is passed in; otherwise it is the stored record for the chosen id or,
     * if none is stored, the passed-in user.
     */
    val user: CallUser?

    init {
        // Android keeps the sound and importance of a channel id that already exists, so these
        // settings take effect only when the id is first created.
        val channel =
            NotificationChannel(CHANNEL_ID, "Call Notification", NotificationManager.IMPORTANCE_HIGH)
        channel.setSound(null, null)
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        // A null peer id becomes an empty id for the outgoing-call lookup.
        val peerUserId = peerUserId ?: ""
        this.user = if (user != null) {
            // Incoming calls look up the caller, outgoing ones the given peer id
            val id = when {
                callDirection == CallDirection.INCOMING -> {
                    user.id.orEmpty()
                }

                else -> {
                    peerUserId
                }
            }
            // The stored user is read on this thread; none stored falls back to the passed-in user.
            UserRepository.findUserById(id)?.let {
                // Only the medium avatar, display name and id are copied from the stored record.
                CallUser(
                    avatar = it.avatars?.getAvatarMedium(),
                    displayName = it.userDisplayName,
                    id = it.id
                )
            } ?: user
        } else {
            // Without a passed-in user, the peer id is ignored and the notification has no title
            // or person icon.
            null
        }
    }

    /** The caller's avatar for the call notifications; null without one or when it fails to load. */
    suspend fun loadAvatar(): Bitmap? = ImageUtils.loadBitmapSuspend(user?.avatar.orEmpty(), context, false)

    fun createOngoingNotification(): Notification {
        // Request code for the tap PendingIntent below.
        val notificationId = 99

        // Blocks the calling thread until the load finishes; a null bitmap leaves the person
        // without an icon.
        val bitmap: Bitmap? = runBlocking {
            ImageUtils.loadBitmapSuspend(
                user?.avatar.orEmpty(),
                context,
                false
            )
        }

        val answerIntent = CallActivity.CallIntentFactory.createOngoingIntent(context, sessionId, callId)

        val hangupIntent = Intent(context, CallHangupReceiver::class.java).apply {
            putExtra("key_session_id", sessionId)
            putExtra("key_call_id", callId)
            // A unique action keeps each pending intent distinct
            action = System.currentTimeMillis().toString()
        }

        // Request code 92 is fixed, while the timestamp action keeps the broadcasts distinct;
        // CallHangupReceiver gets the session and call ids from the extras.
        val hangupPendingIntent = PendingIntent.getBroadcast(
            context,
            92,
            hangupIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val callerName = user?.displayName
        val person = Person.Builder()
            .setName(callerName)
            .setIcon(bitmap?.let { IconCompat.createWithBitmap(it) })
            .setImportant(true)
            .build()

        val pendingIntent =
            PendingIntent.getActivity(
                context,
                notificationId,
                answerIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

        // The ongoing-call style adds a hang-up button that fires hangupPendingIntent.
        val callStyle = NotificationCompat.CallStyle.forOngoingCall(
            person,
            hangupPendingIntent
        )

        // Ongoing and non-auto-cancel keep the notification in place after a tap, and silent with
        // no sound keeps it quiet.
        val notification: Notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(callerName)
            .setSmallIcon(R.drawable.icon_notification)
            .setContentText(
                UiText2.getInstance()
                    .getString(R.string.tag_notification_038, R.string.def_notification_038)
            )
            .setColor(Color.WHITE)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setSilent(true)
            .setAutoCancel(false)
            .setSound(null)
            .setStyle(callStyle)
            .build()
        return notification
    }

    companion object {
        /**
         * The channel is created under this id and the builder posts to it; a different id would
         * create a new channel with new settings.
         */
        private const val CHANNEL_ID = "call_id"
    }
}
