package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * The worker factory of the restore screen's WorkManager configuration. The app's workers take
 * only (Context, WorkerParameters), so none needs building here: returning null lets WorkManager
 * build each one by its class name.
 */
class AppWorkerFactory : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = null
}
