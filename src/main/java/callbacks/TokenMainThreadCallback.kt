package callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/** Completion listener of the splash's FCM token task, run on the main thread. */
class TokenMainThreadCallback : OnCompleteListener<Unit> {
    override fun onComplete(task: Task<Unit>) {
        Timber.d("FCM token task complete, successful=%s", task.isSuccessful)
    }
}
