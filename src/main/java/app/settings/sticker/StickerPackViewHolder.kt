/*
 * Holds one sticker package row and the callbacks the adapter wires into it; the click lambdas
 * read stickerPackage and the callbacks at click time, and DownloadStateHandler drives the
 * download widgets through showDownloadProgress and setDownloadState.
 */
package app.settings.sticker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SwipeMessageItemBinding
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.utils.CircleProgressBar

class StickerPackViewHolder(
        val binding: SwipeMessageItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val NO_POSITION = 0
    }

    /**
     * Disposed by DownloadStateHandler once the download completes.
     */
    var downloadJob: io.reactivex.disposables.Disposable? = null
    /**
     * Package bound to this row; the click lambdas do nothing while it is null.
     */
    @JvmField
    var stickerPackage: StickerPackage? = null
    var onDownloadClick: ((StickerPackage) -> Unit)? = null
    var onDownloadSuccess: ((String) -> Unit)? = null
    var onDownloadFailed: (() -> Unit)? = null
    @JvmField
    var onCancelClick: (() -> Unit)? = null
    @JvmField
    var onPositionClick: ((Int, StickerPackage) -> Unit)? = null
    @JvmField
    var onPositionLongClick: ((Int, StickerPackage) -> Unit)? = null
    var onSaveClick: ((StickerPackage) -> Unit)? = null
    var onRefreshRequested: (() -> Unit)? = null

    /**
     * Hides the download icon and shows the cancel frame with the ring set to progress; the value
     * is passed on as is, with no clamping.
     */
    fun showDownloadProgress(progress: Int) {
        binding.ivDownload.visibility = View.GONE
        binding.frmCancelDownload.visibility = View.VISIBLE
        val progressBar = binding.customProgressBarDownload
        CircleProgressBar.setColors(progressBar, R.color.color_gray_download_sticker)
        progressBar.progress = progress.toFloat()
    }

    /**
     * The cancel frame is hidden in both cases; true leaves only the save icon visible, false only
     * the download icon.
     */
    fun setDownloadState(isDownloadComplete: Boolean) {
        if (isDownloadComplete) {
            binding.frmCancelDownload.visibility = View.GONE
            binding.ivDownload.visibility = View.GONE
            binding.ivSave.visibility = View.VISIBLE
        } else {
            binding.frmCancelDownload.visibility = View.GONE
            binding.ivSave.visibility = View.GONE
            binding.ivDownload.visibility = View.VISIBLE
        }
    }
}
