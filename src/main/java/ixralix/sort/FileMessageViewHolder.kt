/*
 * Binds one file message row's download state to its views; the holder keeps the media, listener,
 * click callback and the Rx subscription that feeds progress. The companion's updateDownloadState
 * chooses among three layouts: rootLayout alone when progress is zero, the circular progress
 * container when it is above zero, and an idle layout that shows the thumbnail only when no local
 * file is found. DownloadProgressConsumer calls it with a percent or with finished as events
 * arrive.
 */
package ixralix.sort

import gochat.thai.app.utils.setColors
import gochat.thai.app.utils.setProgress
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import gochat.thai.app.data.entity.FileMessageConfig
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.presentation.chatroom.adapter.holder.OnFileDownloadListener
import gochat.thai.app.utils.CircleProgressBar
import app.databinding.CircleProgressMediaBinding
import app.databinding.rootLayout
import java.io.File
import app.upload.album.pathDownloadFinished
import app.upload.album.isDownloadStart
import app.upload.album.isDownloadComplete

class FileMessageViewHolder(
        val binding: CircleProgressMediaBinding
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Read once per holder; falls back to a default FileMessageConfig() when the cache returns
     * null.
     */
    val fileMessageConfig: FileMessageConfig = AppSettingsCache.instance.getFileMessageConfig() ?: FileMessageConfig()
    /**
     * Holds the download event subscription; DownloadProgressConsumer disposes it when the
     * download finishes.
     */
    var downloadDisposable: io.reactivex.disposables.Disposable? = null
    @JvmField
    var media: ResultMedia? = null
    var fileDownloadListener: OnFileDownloadListener? = null
    var onMediaClick: ((ResultMedia) -> Unit)? = null
    @JvmField
    var progressShown: Boolean = false

    /** The adapter's name for [fileDownloadListener]. */
    var downloadListener: OnFileDownloadListener?
        get() = fileDownloadListener
        set(value) {
            fileDownloadListener = value
        }

    /** Shows this row's download state from its media (see the companion's form). */
    fun updateDownloadState() = Companion.updateDownloadState(this)



    // True unless a path is known and the file or the downloaded copy exists.
    fun isFileMissing(): Boolean {
        val filePath = media?.filePath
        // A null path becomes File(""), which does not exist, so a missing path counts as no file.
        val isFileExist = File(filePath ?: "").exists()
        val downloadedPath = media?.pathDownloadFinished ?: ""
        val isThumbnailExist = File(downloadedPath).exists()
        // Example: filePath null and an existing downloaded path give (false || true) && (false ||
        // true) = true, so the file is not missing and the result is false.
        return !((filePath != null || downloadedPath.length != 0) && (isFileExist || isThumbnailExist))
    }

    companion object {
        const val DEFAULT_PROGRESS = 0

        /**
         * flag forces a progress layout even when the media has not started downloading; finished
         * overrides both and always gives the idle layout.
         */
        fun updateDownloadState(
            holder: FileMessageViewHolder,
            percent: Int? = null,
            flag: Boolean = false,
            finished: Boolean = false
        ) {
            val item: ResultMedia? = holder.media
            val binding: CircleProgressMediaBinding = holder.binding
            // Progress is shown while a started download is not complete, or when forced by flag.
            val downloading =
                (item != null && item.isDownloadStart && holder.media?.isDownloadComplete != true) || flag
            if (downloading && !finished) {
                holder.progressShown = true
                // An explicit percent wins, then the media's stored percentDownload, then 0.
                val percentage: Int = percent ?: holder.media?.percentDownload ?: 0
                // Example: percent 40 sets the bar to 40 and shows the progress container, while 0
                // shows only rootLayout.
                if (percentage == 0) {
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.progressContainer.visibility = View.GONE
                } else {
                    binding.customProgressBarDownload.setProgress(percentage)
                    val progressBar: CircleProgressBar = binding.customProgressBarDownload
                    progressBar.setColors(R.color.transparent, R.color.white)
                    binding.progressContainer.visibility = View.VISIBLE
                    binding.rootLayout.visibility = View.GONE
                }
                // The thumbnail stays hidden in both progress layouts.
                binding.thumbnailView.visibility = View.GONE
            } else {
                holder.progressShown = false
                binding.progressContainer.visibility = View.GONE
                binding.rootLayout.visibility = View.GONE
                // Resets the bar so the next download starts drawing from zero.
                binding.customProgressBarDownload.setProgress(0.0f)
                // Shows the thumbnail only when isFileMissing finds no local copy.
                if (holder.isFileMissing()) {
                    binding.thumbnailView.visibility = View.VISIBLE
                } else {
                    binding.thumbnailView.visibility = View.GONE
                }
            }
        }
    }
}
