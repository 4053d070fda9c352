package callbacks

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/** Failure listener of the splash's FCM token task: the splash goes on without a token. */
class TokenTaskCallback : OnFailureListener {
    override fun onFailure(e: Exception) {
        Timber.w(e, "FCM token not available")
    }
}
