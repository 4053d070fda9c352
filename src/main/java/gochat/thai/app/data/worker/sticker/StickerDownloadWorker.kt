/*
 * Reads a JSON list of StickerDownload entries and a session id from WorkerCache, under keys built
 * from the worker id. It then runs GetStickersCoroutine in the StickerDownloadTask's scope. doWork
 * stays suspended until the task calls onComplete or onFailure. Every resume point returns
 * success, including the exception path, so this worker never reports failure to WorkManager.
 */
package gochat.thai.app.data.worker.sticker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.callback.ImageUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import app.sticker.StickerDownload
import app.sticker.StickerDownloadTask
import app.storage.WorkerCache

class StickerDownloadWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val gson: Gson = ImageUtils.getGson()

    override suspend fun doWork(): Result {
        return suspendCoroutine { up ->
            val workerId: String = inputData.getString("worker_sticker_download_id") ?: ""

            // With worker id "7" the keys are "key_sticker_download_7" and "key_session_id_7".
            val packageKey: String = "key_sticker_download_{worker_id}".replace("{worker_id}", workerId)
            val sessionKey: String = "key_session_id_{worker_id}".replace("{worker_id}", workerId)

            val session: String? = WorkerCache.instance.getString2(packageKey)
            val sessionId: String? = WorkerCache.instance.getString2(sessionKey)

            try {
                val type = object : TypeToken<List<StickerDownload>?>() {}.type
                val stickerPackages = gson.fromJson<List<StickerDownload>>(session, type)

                val stickerDownload =
                    StickerDownloadTask(context, sessionId, stickerPackages)

                // Both callbacks clear themselves and each other before resuming, because resuming
                // the continuation a second time would throw.
                stickerDownload.onComplete = {
                    stickerDownload.onFailure = null
                    stickerDownload.onComplete = null
                    up.resume(Result.Success())
                }
                stickerDownload.onFailure = {
                    stickerDownload.onFailure = null
                    stickerDownload.onComplete = null
                    up.resume(Result.Success())
                }

                // This is set just before launching, so the timestamp marks the start of the
                // download run.
                stickerDownload.startTime = System.currentTimeMillis()

                stickerDownload.packages?.let {
                    stickerDownload.launch {
                        app.sticker.GetStickersCoroutine(stickerDownload).run()
                    }

                } ?: run {
                    // With no package list, failAll runs instead of starting the download
                    // coroutine.
                    stickerDownload.failAll()
                }
            } catch (e: Exception) {
                return@suspendCoroutine up.resume(Result.Success())
            }
        }
    }
}
