/*
 * Ends a call as timed out when the broadcast arrives, but only once the time since the intent's
 * create time reaches the timeout for the call's direction. Earlier deliveries do nothing.
 */
package gochat.thai.app.data.call.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.call2.CallClient
import app.call2.CallCountDownTime
import model.CallAction
import callmodel.CallDirection

class CallTimeoutReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val sessionId = intent?.extras?.getString("key_session_id")?: ""
        val callId = intent?.extras?.getString("key_call_id")?: ""
        // valueOf throws if the stored string names no CallDirection. With a null intent or extras
        // the direction is null, so the call is treated as outgoing.
        val callDirection = intent?.extras?.let { CallDirection.valueOf(it.getString("key_call_direction")?: "") }
        // Bundle.getLong returns 0 for a missing key, so elapsed time becomes the whole current
        // epoch time and exceeds either timeout.
        val createTime = intent?.extras?.getLong("key_create_time")?: 0L
        val elapsedTime = System.currentTimeMillis() - createTime
        val isIncoming = callDirection == CallDirection.INCOMING
        val timeoutMillis: Long = if (isIncoming) CallCountDownTime.INCOMING_TIMEOUT_MILLIS else CallCountDownTime.OUTGOING_TIMEOUT_MILLIS
        val callAction: CallAction = if (isIncoming) CallAction.INCOMING_TIMEOUT else CallAction.OUTGOING_TIMEOUT
        if (elapsedTime >= timeoutMillis) {
            CallClient.instance.endCallWithDefaults(
                sessionId = sessionId,
                callId = callId,
                callAction = callAction,
            )
        }
    }
}
