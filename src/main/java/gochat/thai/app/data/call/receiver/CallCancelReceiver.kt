/*
 * Ends the call as canceled when the broadcast arrives, using session and call ids read from the
 * intent extras.
 */
package gochat.thai.app.data.call.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.call2.CallClient
import model.CallAction

class CallCancelReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent, missing extras or absent key falls back to an empty string, and the end
        // call request is still sent.
        val sessionId = intent?.extras?.getString("key_session_id")?: ""
        val callId = intent?.extras?.getString("key_call_id")?: ""
        CallClient.instance.endCallWithDefaults(
            sessionId = sessionId,
            callId = callId,
            callAction = CallAction.CANCELED,
        )
    }

    companion object {
        const val defaultValue = 0
    }
}
