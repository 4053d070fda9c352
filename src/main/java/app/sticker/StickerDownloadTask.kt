/*
 * Coordinates a batch sticker download in a coroutine scope built from the IO dispatcher and its
 * own job. GetStickersCoroutine fills stickers and launches downloadSticker for each sticker. A
 * download either reaches onFileDownloaded, which marks the sticker downloaded and saves it on the
 * main thread, or ends in onStickerFailed, which posts a FAILED update and marks the entry done in
 * pendingStickers. checkAllComplete calls onComplete once every pending entry is true. failAll
 * posts FAILED for every requested sticker and calls onFailure.
 */
package app.sticker

import android.content.Context
import sticker2.StickerRepository
import download.DownloadStatus
import app.event.EventBus
import app.event.StickerDownloadCompleteEvent
import gochat.thai.app.data.entity.realm.Sticker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent.inject
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class StickerDownloadTask(
    val context: Context,
    val packageId: String?,
    val packages: List<StickerDownload>?,
) : CoroutineScope {

    // region Properties
    val job = Job()
    /**
     * The getter combines the same job with IO on every read, so every launch in this scope shares
     * one parent, and cancelling job stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * checkAllComplete subtracts this to get the total duration; it stays 0 unless a caller sets
     * it.
     */
    var startTime = 0L

    val repository: Lazy<StickerRepository> = inject(StickerRepository::class.java)
    val httpClient = lazy { OkHttpClient() }

    var stickers: List<Sticker>? = null
    /**
     * Keyed by sticker id: false means the download is still running, and true means the sticker
     * is finished.
     */
    val pendingStickers = hashMapOf<String, Boolean>()

    var onComplete: ((Unit) -> Unit)? = null
    var onFailure: ((Unit) -> Unit)? = null
    // endregion

    // region Methods
    suspend fun downloadSticker(sticker: Sticker) {
        val stickerId = sticker.stickerId ?: ""
        // Any exception from the download, including IO errors from the blocking HTTP call, goes
        // to onStickerFailed instead of escaping the launched coroutine.
        runCatching {
            val startDownload = System.currentTimeMillis()
            // Running in background
            val file = withContext(Dispatchers.IO) {
                DownloadFileCoroutine(sticker, this@StickerDownloadTask).invoke()
            }
            val downloadTime = System.currentTimeMillis() - startDownload
            TimeUnit.MILLISECONDS.toSeconds(downloadTime)
            onFileDownloaded(file, stickerId)
        }.onFailure {
            onStickerFailed(sticker)
        }
    }

    fun checkAllComplete() {
        // An empty map counts as complete. With {a=true, b=false} it keeps waiting; with {a=true,
        // b=true} it calls onComplete.
        if (pendingStickers.isEmpty() || pendingStickers.values.all { it }) {
            val endTime = System.currentTimeMillis() - startTime
            val durationSeconds = TimeUnit.MILLISECONDS.toSeconds(endTime)
            onComplete?.invoke(Unit)
        }
    }

    fun onStickerFailed(sticker: Sticker?) {
        sticker?.let { s ->
            pendingStickers[s.stickerId ?: ""] = true
            val info = StickerDownloadUpdate().apply {
                packageId = sticker.packageId
                stickerId = sticker.stickerId
                pathFile = sticker.pathFile
                state = DownloadStatus.FAILED
            }
            // The event carries the task's packageId, not the sticker's.
            val event = StickerDownloadCompleteEvent(packageId, arrayListOf(info))
            EventBus.post(event)
            checkAllComplete()
        }
    }

    fun failAll() {
        val infos = arrayListOf<StickerDownloadUpdate>()
        // Entries come from the requested package list, not the fetched stickers, so this works
        // when no metadata arrived. A null list posts an event with no entries.
        this.packages?.forEach { sticker ->
            val stickerPackageId = sticker.packageId
            for (stickerId in sticker.stickers) {
                infos.add(StickerDownloadUpdate().apply {
                    packageId = stickerPackageId
                    this.stickerId = stickerId
                    state = DownloadStatus.FAILED
                })
            }
        }
        val event = StickerDownloadCompleteEvent(packageId, infos)
        EventBus.post(event)
        onFailure?.invoke(Unit)
    }

    fun onFileDownloaded(file: File?, stickerId: String) {
        // If a file exists but no fetched sticker matches the id, nothing happens. A missing file
        // passes a possibly null sticker to onStickerFailed, which ignores null.
        val sticker = this.stickers?.firstOrNull { s -> s.stickerId == stickerId }
        if (file != null && file.exists()) {
            sticker?.let { s ->
                val packageId = s.packageId ?: ""
                // Updates the fetched Sticker object in place before it is handed to the save job.
                s.downloaded = true
                s.packageId = packageId
                s.pathFile = file.path
                // The save job runs on the main thread, still as a child of the task's job.
                launch(Dispatchers.Main) {
                    SaveDownloadedStickerJob(this@StickerDownloadTask, s, stickerId).run()
                }
            }

        } else {
            this.onStickerFailed(sticker)
        }
    }
    // endregion
}
