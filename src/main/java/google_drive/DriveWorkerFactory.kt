/*
 * Gives WorkManager DriveUploadWorker instances that are built with the one Drive client this
 * factory receives at construction.
 */
package google_drive

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import gochat.thai.app.utils.google_drive.DriveUploadWorker

class DriveWorkerFactory(private val driveService: com.google.api.services.drive.Drive) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            // The key is the worker's fully qualified class name as WorkManager passes it, and
            // every worker created here shares the same client instance.
            DriveUploadWorker::class.java.name -> {
                // Pass dependencies (like driveService) to the worker instance
                DriveUploadWorker(appContext, workerParameters, driveService)
            }
            else -> null // Let default init handle others
        }
    }
}
