/*
 * Starts an album download from data staged earlier in WorkerCache. The worker id from input data
 * selects per-worker cache keys, and the album and its media list are parsed with Gson and wrapped
 * in a DownloadAlbumTask. The task's progress coroutine is launched in the task's own scope.
 * doWork returns success as soon as that coroutine is launched and does not wait for the download
 * to finish.
 */
package gochat.thai.app.data.worker

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.storage.WorkerCache
import app.upload.album.DownloadAlbumTask
import app.upload.album.UpdateDownloadingAlbumCoroutine
import app.callback.ImageUtils

class DownloadAlbumWorker(
    context: Context,
    param: WorkerParameters,
) : CoroutineWorker(context, param) {
    val gson = ImageUtils.getGson()

    @SuppressLint("RestrictedApi")
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            val workerId = inputData.getString("worker_download_id") ?: ""
            // Each key is its template with the placeholder replaced by the id; for example, id
            // "7" gives "key_download_album_7".
            val sessionKey = "key_download_session_id_{worker_id}".replace("{worker_id}", workerId)
            val albumIdKey = "key_download_album_id_{worker_id}".replace("{worker_id}", workerId)
            val albumKey = "key_download_album_{worker_id}".replace("{worker_id}", workerId)
            val mediaKey = "key_download_media_{worker_id}".replace("{worker_id}", workerId)
            val sessionId = inputData.getString(sessionKey)
            // The album and media JSON come from WorkerCache rather than inputData; only the
            // session id is read from input.
            val albumJson = WorkerCache.instance.getString(albumKey)
            val mediaJson = WorkerCache.instance.getString(mediaKey)

            try {
                val album = gson.fromJson(
                    albumJson,
                    Album::class.java
                )
                val mediaAlbums = gson.fromJson<List<MediaAlbum>>(
                    mediaJson,
                    object : TypeToken<List<MediaAlbum?>?>() {}.type
                )
                val downloadAlbumTask = DownloadAlbumTask(
                    applicationContext,
                    album,
                    mediaAlbums
                )

                // The album's download cache state is cleared before the task starts. A missing
                // album entry makes Gson return null, so this call throws and the worker reports
                // failure.
                album.clearCacheDownload()
                downloadAlbumTask.launch { UpdateDownloadingAlbumCoroutine(downloadAlbumTask).run() }
                return@withContext Result.success()
            } catch (e: Exception) {
                return@withContext Result.failure()
            }
        }
    }
}
