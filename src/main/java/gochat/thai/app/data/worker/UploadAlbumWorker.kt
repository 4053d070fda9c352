/*
 * Starts an album upload from JSON staged in WorkerCache and completes once the upload task
 * signals that it has started or finished. Keys are built from worker_upload_id, and the album is
 * parsed first. To build AlbumUploadTask, a list of new media takes priority over a re-upload list
 * of existing album media. The continuation is always resumed through resumeIfPending, so onStart,
 * onFinished and the no-task path can all fire without resuming it twice.
 */
package gochat.thai.app.data.worker

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.chat.Media
import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum
import app.storage.WorkerCache
import app.upload.album.AlbumUploadTask
import app.callback.ImageUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UploadAlbumWorker(
    context: Context,
    param: WorkerParameters,
) : CoroutineWorker(context, param) {
    val gson = ImageUtils.getGson()
    @SuppressLint("RestrictedApi")
    override suspend fun doWork(): Result = suspendCoroutine { cont ->
        try {
            val workerId = inputData.getString("worker_upload_id") ?: ""
            val sessionKey = "key_upload_session_id_{worker_id}".replace("{worker_id}", workerId)
            val albumIdKey = "key_upload_album_id_{worker_id}".replace("{worker_id}", workerId)
            val albumKey = "key_upload_album_{worker_id}".replace("{worker_id}", workerId)
            val mediaKey = "key_upload_media_{worker_id}".replace("{worker_id}", workerId)
            val albumAddMedia = "key_upload_media_re_upload_{worker_id}".replace("{worker_id}", workerId)
            val sessionId = inputData.getString(sessionKey)
            val albumJson = WorkerCache.instance.getString(albumKey)
            val mediaJson = WorkerCache.instance.getString(mediaKey)
            val albumMediaJson = WorkerCache.instance.getString(albumAddMedia)

            val album = gson.fromJson(
                albumJson,
                Album::class.java
            )

            var uploadAlbumTask: AlbumUploadTask? = null
            // An empty or missing new-media entry falls through to the re-upload list; if both are
            // empty, no task is built.
            if (!mediaJson.isNullOrEmpty()) {
                val mediaList = gson.fromJson<List<Media>>(mediaJson, object : TypeToken<List<Media>>() {}.type)
                uploadAlbumTask = AlbumUploadTask(
                    applicationContext,
                    sessionId ?: "",
                    album,
                    mediaList = mediaList
                )
            } else if (!albumMediaJson.isNullOrEmpty()) {
                val mediaList = gson.fromJson<List<MediaAlbum>>(albumMediaJson, object : TypeToken<List<MediaAlbum>>() {}.type)
                uploadAlbumTask = AlbumUploadTask(
                    applicationContext,
                    sessionId ?: "",
                    album,
                    mediaAlbums = mediaList
                )
            }

            uploadAlbumTask?.let {
                // Whichever of onStart and onFinished fires first resumes with success, and the
                // other is then ignored.
                it.onStart = {
                    resumeIfPending(cont)
                }
                it.onFinished = {
                    resumeIfPending(cont)
                }
                it.start()
                it.execute()
            }
            // With no task to run, the work ends right away with success.
            if (uploadAlbumTask == null) {
                resumeIfPending(cont)
            }
        } catch (e: Throwable) {
            // Any throwable, including a Gson parse error, gives failure unless a callback has
            // already resumed.
            if (!resumed) {
                resumed = true
                cont.resume(Result.failure())
            }
        }
    }

    // Guards against resuming the continuation more than once
    var resumed: Boolean = false
    /**
     * Resumes with success at most once, guarded by the resumed field that every path in doWork
     * shares.
     */
    fun resumeIfPending(cont: Continuation<Result>) {
        if (resumed) return
        resumed = true
        cont.resume(Result.success())
    }
}
