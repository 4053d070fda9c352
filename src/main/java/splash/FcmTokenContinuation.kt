package splash

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * Hands the FCM token to [onToken] once the token task has finished. A failed task makes
 * task.result throw, so the continued task fails and its failure listener sees the cause.
 */
class FcmTokenContinuation(private val onToken: (String?) -> Unit) : Continuation<String, Unit> {
    override fun then(task: Task<String>) {
        onToken(task.result)
    }
}
