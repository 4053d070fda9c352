/*
 * Downloads or finishes a shared media message and turns the task's callbacks into the worker's
 * result. suspendCoroutine keeps doWork suspended until MediaShareTask calls onSuccess, which
 * gives success, or onFinished, which gives failure. The message is read as JSON from WorkerCache
 * under a key built from key_share_media_id. The user id, task index and task count come straight
 * from input data.
 */
package gochat.thai.app.data.worker

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.MessageContent
import app.storage.WorkerCache
import app.upload.album.MediaShareTask
import app.callback.ImageUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DownloadShareMediaWorker(
    context: Context,
    param: WorkerParameters,
) : CoroutineWorker(context, param) {
    val gson = ImageUtils.getGson()

    @SuppressLint("RestrictedApi")
    override suspend fun doWork(): Result = suspendCoroutine { cont ->
        val taskId = inputData.getString("key_share_media_id") ?: ""
        val sessionKey = "key_share_media_session_id_{worker_id}".replace("{worker_id}", taskId)
        val messageKey = "key_share_media_message_{worker_id}".replace("{worker_id}", taskId)
        val userId = inputData.getString("key_task_id") ?: ""
        // Index and count both default to 0 when the input omits them.
        val taskIndex = inputData.getInt("key_task_index", 0)
        val taskCount = inputData.getInt("key_task_count", 0)
        val sessionId = inputData.getString(sessionKey)
        val messageJson = WorkerCache.instance.getString(messageKey)

        try {
            val message: MessageContent = gson.fromJson(
                messageJson,
                object : TypeToken<MessageContent>() {}.type
            )
            val mediaShareTask = MediaShareTask(
                applicationContext, userId, taskIndex,
                taskCount, sessionId ?: "", message
            )
            // The callbacks are set before any work starts, so a completion that happens right
            // away still resumes the continuation.
            mediaShareTask.onSuccess = {
                cont.resume(Result.success())
            }
            mediaShareTask.onFinished = {
                cont.resume(Result.failure())
            }
            if (mediaShareTask.isSharing) return@suspendCoroutine
            // When the media is already prepared, the download is skipped and the task goes
            // straight to finish().
            if (mediaShareTask.isMediaPrepared) {
                mediaShareTask.finish()
            } else {
                mediaShareTask.downloadMedia(message)
            }
        } catch (e: Exception) {
            cont.resume(Result.failure())
        }
    }
}
