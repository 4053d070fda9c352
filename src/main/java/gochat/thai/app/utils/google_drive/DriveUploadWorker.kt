/*
 * A WorkManager coroutine worker that reads the name, contents and folder_id strings from its
 * input data, then returns Result.success() from inside coroutineScope. Each key is required: a
 * missing one makes its !! throw a NullPointerException out of doWork.
 */
package gochat.thai.app.utils.google_drive

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.coroutineScope

class DriveUploadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    driveService: com.google.api.services.drive.Drive,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val name = inputData.getString("name")!!
        val contents = inputData.getString("contents")!!
        val folderId = inputData.getString("folder_id")!!

        return coroutineScope {
            Result.success()
        }
    }
}
