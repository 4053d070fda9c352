/*
 * Reads a JSON media list from WorkerCache and deserializes it with Gson. It then passes the list,
 * with the input session id, to UploadNoteTask and calls clearSessionUploads, all on the IO
 * dispatcher. Any exception is logged and returned as failure.
 */
package gochat.thai.app.data.worker

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.callback.ImageUtils
import app.chat.Media
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.storage.WorkerCache
import timber.log.Timber
import app.upload.album.UploadNoteTask

class UploadNoteWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    private val gson: Gson = ImageUtils.getGson()

    @SuppressLint("RestrictedApi")
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val workerId = inputData.getString("key_session_id")
        // The key is fixed rather than built from the session id, so every run reads the same
        // cached entry.
        val session = WorkerCache.instance.getString("key_media")

        try {
            val type = object : TypeToken<List<Media>?>() {}.type
            val mediaList = gson.fromJson<List<Media>>(session, type)

            val uploadNote = UploadNoteTask(applicationContext, workerId ?: "", mediaList)
            uploadNote.clearSessionUploads()

            return@withContext Result.Success()

        } catch (e: Exception) {
            Timber.e("UploadNoteWorker : ${e.message}")
        }
        // This line is reached only when the try block threw, because the success path returns
        // early.
        return@withContext Result.Failure()
    }
}
