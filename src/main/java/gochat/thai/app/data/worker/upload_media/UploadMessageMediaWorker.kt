/*
 * Uploads the media of one chat message as WorkManager work. The message is read as JSON from
 * WorkerCache under the ref id in the input data, and an UploadMessageMediaTask is built for
 * either several share sessions or a single session. The task's parallel upload runs in the task's
 * own coroutine scope, and doWork stays suspended until the task's onContentChanged callback
 * fires. Both that callback and the error path resume with success, so a failure recorded here is
 * never retried by WorkManager.
 */
package gochat.thai.app.data.worker.upload_media

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.event.EventBus
import app.event.OnUploadMediaComplete
import gochat.thai.app.data.entity.realm.MessageContent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.storage.WorkerCache
import app.upload.UploadMessageMediaTask
import app.upload.startUploadParallel
import app.callback.ImageUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UploadMessageMediaWorker(private val context: Context, param: WorkerParameters) :
    CoroutineWorker(context, param) {
    private val gson: Gson = ImageUtils.getGson()

    @SuppressLint("RestrictedApi")
    override suspend fun doWork(): Result = suspendCoroutine { continuation ->
        try {
            val sessionId = inputData.getString("key_session_id")
            val sessionIds = inputData.getStringArray("key_session_ids")
            val messageRefId = inputData.getString("key_message_ref_id") ?: ""
            // If the cache holds no string for the ref id, Gson returns null, and the !! below
            // throws into the catch block.
            val messageContent = gson.fromJson(
                WorkerCache.getInstance().getString(messageRefId),
                MessageContent::class.java
            )
            val isUpdateShare = inputData.getBoolean("key_mode_update_share", false)

            // Share mode sends to every id in key_session_ids, and a missing array becomes an
            // empty list. Otherwise the single key_session_id is used, and it may be null.
            val uploadMedia = if (isUpdateShare) {
                UploadMessageMediaTask(
                    context = context,
                    message = messageContent!!,
                    sessionIdsShare = ArrayList((sessionIds ?: emptyArray()).toList()),
                    isForwardTask = isUpdateShare,
                )
            } else {
                UploadMessageMediaTask(
                    context = context,
                    message = messageContent!!,
                    sessionId = sessionId,
                )
            }
            // The completion event is posted only for single-session uploads. The callback is
            // detached and the count cleared before resuming; the message's send goes on.
            uploadMedia.onContentChanged = {
                if (!isUpdateShare) {
                    EventBus.post(
                        OnUploadMediaComplete(
                            message = it,
                            sessionId = sessionId.orEmpty()
                        )
                    )
                }
                // Detach the callback and reset the task state
                uploadMedia.onContentChanged = null
                uploadMedia.completedCount = 0
                continuation.resume(Result.success())
            }

            // The callback is attached before the upload starts, so an early completion still
            // reaches the continuation.
            uploadMedia.launch {
                uploadMedia.startUploadParallel()
            }
        } catch (exception: Throwable) {
            // Any throwable during setup, including the null-message NPE, is recorded and then
            // reported as success rather than failure.
            FirebaseCrashlytics.getInstance().recordException(exception)
            continuation.resume(Result.success())
        }
    }
}
