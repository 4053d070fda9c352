/*
 * Queues sticker package downloads through WorkManager and builds the folders and file paths for
 * sticker images. enqueueDownload skips a package whose work is still pending. Otherwise it saves
 * the package as JSON in WorkerCache under a key made from the package id and user id, passes only
 * that id to the worker, and posts a first progress event. Downloads go to the cache folder from
 * getDownloadDir, while getStickerDir and getImageFile use the app's files folder.
 */
package app.ui

import android.content.Context
import android.os.Environment
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.callback.ImageUtils
import app.event.EventBus
import app.event.StickerDownloadPackageProgress
import app.storage.WorkerCache
import download.DownloadStatus
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.worker.sticker.StickerDownloadPackageWorker
import java.io.File

object StickerFiles {
    fun enqueueDownload(
        context: Context,
        stickerPackage: StickerPackage
    ) {

        val packageId = stickerPackage.packageId ?: ""
        val workManager = WorkManager.getInstance(context)

        // get() blocks the calling thread until WorkManager answers; only the first WorkInfo for
        // the package tag is checked.
        val workerInfoList = workManager.getWorkInfosByTag(packageId)
            .get()

        val workerInfo = workerInfoList.firstOrNull()
        if (workerInfo?.state == WorkInfo.State.RUNNING ||
            workerInfo?.state == WorkInfo.State.ENQUEUED ||
            workerInfo?.state == WorkInfo.State.BLOCKED
        ) {
            return
        }


        val WORKER_STICKER_DOWNLOAD = "worker_sticker_download_package"

        val gson = ImageUtils.gson
        val userId = UserInstance.PrefManagerHolder.instance.getUserId()

        //Create new worker
        val stickerWorkerId = packageId + userId
        val keyPakcage = "key_package_sticker_download_{worker_id}".replace("{worker_id}", stickerWorkerId)
        WorkerCache.instance.putString(keyPakcage, gson.toJson(stickerPackage))

        val inputData = workDataOf("worker_sticker_download_id" to stickerWorkerId)

        val uploadWorkRequest = OneTimeWorkRequestBuilder<StickerDownloadPackageWorker>()
            .addTag(stickerWorkerId)
            .addTag(packageId)
            .addTag(WORKER_STICKER_DOWNLOAD)
            .setInputData(inputData)
            .build()

        // All sticker downloads share one unique work name, so APPEND_OR_REPLACE chains a new
        // request after any pending one. If the previous chain failed or was cancelled, it starts
        // a fresh chain instead.
        workManager.enqueueUniqueWork(WORKER_STICKER_DOWNLOAD, ExistingWorkPolicy.APPEND_OR_REPLACE, uploadWorkRequest)

        // Posted right after queuing, before the worker runs, with progress 2 and the DOWNLOAD
        // state.
        EventBus.post(StickerDownloadPackageProgress(packageId, state = DownloadStatus.DOWNLOAD, progress = 2))
    }

    fun getStickerDir(context: Context): File {
        val dir = File(context.filesDir, "sticker")

        if (!dir.exists()) {
            // mkdir creates only the last folder, which is enough because filesDir already exists.
            dir.mkdir()
        }
        return dir
    }

    fun getDownloadDir(context: Context): File {
        // Same cache choice as ImageFileUtils.getCacheSubDir, but this folder is created along
        // with any missing parents.
        val cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            context.externalCacheDir!!.path
        } else {
            context.cacheDir.path
        }

        val file = File(cachePath + File.separator + "sticker/download")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun getStickerFile(context: Context, fileName: String): File {
        // The file sits in the download folder, which getDownloadDir creates; the file itself is
        // not created.
        val dir = getDownloadDir(context).toString() + "/" + fileName
        return File(dir)
    }

    fun getImageFile(context: Context, folder: String, name: String, extension: String): File {
        val dir = getStickerDir(context).path

        var extensionPath = extension
        // An empty extension falls back to png, so folder "a", name "b" and extension "" give
        // sticker/a/b.png under filesDir.
        if(extensionPath.length == 0){
            extensionPath = "png"
        }
        val path =  File(dir, folder)
        if (!path.exists()) {
            path.mkdir()
        }

        val imagePath = "${path.path}/$name.${extensionPath}"
        return File(imagePath)
    }
}
