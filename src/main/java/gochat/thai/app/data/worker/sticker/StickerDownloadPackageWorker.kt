/*
 * Loads a StickerPackage JSON cached under a key built from the worker id and wraps it in a
 * StickerDownloadPackageTask. doWork then suspends until the task reports back. The task's
 * onCancel callback calls reset and resumes with success, and onFailure calls reset and resumes
 * with failure. A parsing or setup exception resumes with failure. The download runs in the task's
 * own coroutine scope, so on the normal path the worker's result comes only from these callbacks.
 */
package gochat.thai.app.data.worker.sticker

import download.DownloadStatus
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.callback.ImageUtils
import com.google.gson.Gson
import gochat.thai.app.data.entity.realm.StickerPackage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import app.sticker.StickerDownloadPackageTask
import app.storage.WorkerCache

class StickerDownloadPackageWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val gson: Gson = ImageUtils.getGson()

    override suspend fun doWork(): Result {
        return suspendCoroutine { up ->
            val workerId: String? = inputData.getString("worker_sticker_download_id")
            // For worker id "7" the key becomes "key_package_sticker_download_7", and a missing id
            // gives "key_package_sticker_download_".
            val packageId: String = "key_package_sticker_download_{worker_id}".replace(
                "{worker_id}",
                workerId ?: ""
            )
            val session: String? = WorkerCache.instance.getString(packageId)

            try {
                val stickerPackage = gson.fromJson(
                    session,
                    StickerPackage::class.java
                )

                val stickerDownloadPackage = StickerDownloadPackageTask(context, stickerPackage)

                // Both callbacks are assigned before the download is launched, so they are already
                // in place when the task reports back.
                stickerDownloadPackage.onCancel = {
                    stickerDownloadPackage.reset()
                    up.resume(Result.Success())
                }
                stickerDownloadPackage.onFailure = {
                    stickerDownloadPackage.reset()
                    up.resume(Result.Failure())
                }

                // Status is set to DOWNLOADING with progress 0 before the work starts. If the task
                // holds no package, onCancel ends the worker with success instead.
                stickerDownloadPackage.stickerPackage?.let { stPkg ->
                    stickerDownloadPackage.updateStatus(stPkg.packageId?:"", DownloadStatus.DOWNLOADING, 0)
                    stickerDownloadPackage.launch {
                        // A package with no purchase data goes to stickerPurchaser, and one with
                        // purchase data goes to stickerDetailFetcher.
                        if (stickerDownloadPackage.stickerPackage?.purchase == null) {
                            stickerDownloadPackage.stickerPurchaser(stPkg.packageId?:"")
                        } else {
                            stickerDownloadPackage.stickerDetailFetcher(stPkg.packageId?:"")
                        }
                    }
                } ?: stickerDownloadPackage.onCancel?.invoke(Unit)
            } catch (e: Exception) {
                up.resume(Result.Failure())
            }
        }
    }
}
