package work

import android.content.Context
import androidx.work.WorkManager

/** Cancels the app's background works by the tag they were enqueued with (a session id, a reference key). */
class WorkManagerHelper private constructor(private val workManager: WorkManager) {

    fun cancelWork(tag: String) {
        workManager.cancelAllWorkByTag(tag)
    }

    fun cancelTask(tag: String) {
        workManager.cancelAllWorkByTag(tag)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = WorkManagerHelper(WorkManager.getInstance(context))
    }
}
