package messaging

import com.google.android.gms.tasks.OnSuccessListener
import timber.log.Timber

/** Success listener of the splash's FCM token task; the token itself went to the continuation. */
class TokenTaskListener : OnSuccessListener<Unit> {
    override fun onSuccess(result: Unit) {
        Timber.d("FCM token handled")
    }
}
