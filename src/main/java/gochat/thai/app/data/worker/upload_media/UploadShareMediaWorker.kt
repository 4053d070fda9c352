/*
 * Uploads one shared media item to a room as WorkManager work. Two keys are derived from the
 * worker id in the input data: the room id is read from the input data and the media JSON from
 * WorkerCache. A task id, index and count are also passed to UploadShareMediaTask for its
 * progress. doWork suspends until the task's onComplete fires (success), or ends with failure if
 * parsing or setup throws an Exception.
 */
package gochat.thai.app.data.worker.upload_media

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.chat.Media
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.storage.WorkerCache
import app.upload.UploadShareMediaTask
import app.callback.ImageUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UploadShareMediaWorker(context: Context, param: WorkerParameters) :
    CoroutineWorker(context, param) {
    private val gson: Gson = ImageUtils.getGson()

    @SuppressLint("RestrictedApi")
    override suspend fun doWork(): Result = suspendCoroutine { continuation ->
        val workerId = inputData.getString("key_upload_share_media_id") ?: ""
        // For example, a worker id "w1" gives "key_upload_share_media_session_id_w1". An empty id
        // still yields a key, just one with nothing after the last underscore.
        val sessionKey = "key_upload_share_media_session_id_{worker_id}".replace(
            "{worker_id}",
            workerId
        )
        val mediaKey = "key_upload_share_media_{worker_id}".replace(
            "{worker_id}",
            workerId
        )

        val uploadTaskId =
            inputData.getString("key_upload_media_task_id") ?: ""
        // Index and count default to 0 when absent from the input data.
        val uploadTaskIndex =
            inputData.getInt("key_upload_media_task_index", 0)
        val uploadTaskCount =
            inputData.getInt("key_upload_media_task_count", 0)
        val sessionId = inputData.getString(sessionKey)
        val share = WorkerCache.getInstance().getString(mediaKey)
        try {
            // A TypeToken is used so Gson deserialises straight into Media; a missing cache entry
            // gives null, which the !! turns into a failure result.
            val type = object : TypeToken<Media>() {}.type
            val media = gson.fromJson<Media>(share, type)

            UploadShareMediaTask(
                context = applicationContext,
                chatKey = uploadTaskId,
                uploadedCount = uploadTaskIndex,
                totalCount = uploadTaskCount,
                roomId = sessionId.orEmpty(),
                mediaFilter = media!!,
            ).also {
                // onComplete is set before start() so a completion during start cannot be missed.
                it.onComplete = {
                    continuation.resume(Result.success())
                }
            }.start()
        } catch (exception: Exception) {
            // Only Exception is caught here; other Throwables propagate out of doWork.
            continuation.resume(Result.failure())
        }
    }
}
