/*
 * Serves as a result callback: on true it launches CallActivity as a new task with the session id,
 * OUTGOING direction and the chosen mode; on false it does nothing. No call id is passed, so
 * handleIntent reads an empty one.
 */
package gochat.thai.app.presentation.call

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import callmodel.CallDirection
import callmodel.CallMode

class OutgoingCallStarter(
    private val activity: AppCompatActivity,
    private val sessionId: String,
    private val callMode: CallMode
) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val intent = Intent(activity, CallActivity::class.java).apply {
                putExtra("key_session_id", sessionId)
                putExtra("key_call_direction", CallDirection.OUTGOING.name)
                putExtra("key_call_mode", callMode.name)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            activity.startActivity(intent)
        }
    }
}
