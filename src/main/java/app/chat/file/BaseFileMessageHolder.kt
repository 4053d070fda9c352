/*
 * Base view holder for chat messages that carry a file: it fills the size, expiry text and type
 * icon from a ResultMedia and switches the download controls between idle, waiting and progress
 * states. Subclasses hand over their widgets through getViews and put the message's media in the
 * media field. showExpiredMedia, isFileMissing and refreshDownloadState all read that field. The
 * companion refreshDownloadState sets the downloading flag and the visibility of the download
 * icon, cancel frame and download container, and event consumers call it as download events
 * arrive.
 */
package app.chat.file

import app.upload.album.isDownloadStart
import app.upload.album.isDownloadComplete
import gochat.thai.app.utils.setColors
import gochat.thai.app.utils.setProgress
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.LambdaObserver

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import activity.observers.ChatMessageItem
import app.callback.ImageUtils
import app.callback.formatFileSize
import app.chat.viewholder.MessageViewHolder
import enums.MessageStatus
import app.storage.UiText2.UiTextProvider
import com.snocko.goochat.R
import gochat.thai.app.data.entity.FileMessageConfig
import gochat.thai.app.data.entity.realm.ResultMedia
import app.upload.album.pathDownloadFinished
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.presentation.customview.MessageTextView
import gochat.thai.app.utils.CircleProgressBar
import gochat.thai.app.utils.TimeUtils
import java.io.File
import java.util.concurrent.TimeUnit

abstract class BaseFileMessageHolder<T : ChatMessageItem>(view: View) :
    MessageViewHolder<T>(view) {

    /**
     * Bundles the widgets a subclass exposes, with the file-related ones typed as plain ImageView
     * and TextView so the code here works with any subclass layout. extraText is nullable because
     * a layout may not have it, and every use of it is null-checked.
     */
    class Views(
        root: View,
        textLayout: ConstraintLayout,
        timeText: AppCompatTextView,
        downloadIcon: AppCompatImageView,
        val progressBar: CircleProgressBar,
        val cancelFrame: FrameLayout,
        sizeText: AppCompatTextView,
        messageText: MessageTextView,
        expText: AppCompatTextView,
        typeIcon: AppCompatImageView,
        val downloadContainer: ConstraintLayout,
        val extraText: TextView?
    ) {
        val downloadIcon: ImageView = downloadIcon
        val sizeText: TextView = sizeText
        val messageText: TextView = messageText
        val expText: TextView = expText
        val typeIcon: ImageView = typeIcon
    }

    /**
     * Media of the bound message, set by the subclass before the binding calls that read it.
     */
    @JvmField
    var media: ResultMedia? = null
    /**
     * Download event subscription for the current binding; disposed when a download finishes or
     * before a new one is made on rebind.
     */
    var subscription: Disposable? = null

    /**
     * True while refreshDownloadState shows the waiting or progress state, false once it shows
     * idle.
     */
    @JvmField
    var downloading = false

    /**
     * Read once when the holder is constructed; when null, getFileIcon returns null.
     */
    val fileMessageConfig: FileMessageConfig? = AppSettingsCache.instance.getFileMessageConfig()
    abstract fun getViews(): Views?

    final override fun bind(chatItem: T, padding: Int, position: Int) {
        super.bind(chatItem, padding, position)
    }

    open fun bindFileInfo(resultMedia: ResultMedia?) {
        val v = getViews() ?: return
        val sizeText = v.sizeText
        sizeText.visibility = View.VISIBLE
        // Alphas are reset to fully opaque on each bind, so a reused holder does not keep a dimmed
        // look.
        v.messageText.alpha = 1f
        v.expText.alpha = 1f
        v.typeIcon.alpha = 1f
        val type = UiTextProvider.getInstance()
            .getString(R.string.tag_file_message_type_002, R.string.def_file_message_type_002)
        // expDate is treated as nanoseconds and converted to millis for both the date and time
        // parts; a null media or expDate falls back to 0.
        val expDateStr = TimeUtils.formatMillis(
            TimeUnit.NANOSECONDS.toMillis(resultMedia?.expDate ?: 0L),
            "dd.MM.yyyy"
        )
        val preview = UiTextProvider.getInstance()
            .getString(R.string.tag_image_preview_005, R.string.def_image_preview_005)
        val expTime = TimeUtils.formatMillis(
            TimeUnit.NANOSECONDS.toMillis(resultMedia?.expDate ?: 0L),
            "HH:mm"
        )
        val expText = "$type $expDateStr $preview $expTime"
        val size = UiTextProvider.getInstance()
            .getString(R.string.tag_file_message_type_001, R.string.def_file_message_type_001)
        val fileSize = resultMedia?.fileSize
        // A null size leaves the value empty, so the label reads as the size caption followed by a
        // colon and a space.
        val sizeFile = if (fileSize != null) formatFileSize(fileSize) else ""
        sizeText.text = ("$size: ${sizeFile}")
        val exp = UiTextProvider.getInstance()
            .getString(R.string.tag_file_message_type_003, R.string.def_file_message_type_003)
        val expExtra = exp
        v.expText.text = expText
        var extraTypeText = v.extraText
        if (extraTypeText != null) {
            extraTypeText.text = expExtra
        }
        // The expired or normal file drawable is chosen as the placeholder passed with the icon
        // URL, and a null URL is passed as an empty string.
        val isFileExpired = resultMedia?.isFileInvalid() == true
        val typeImg = getFileIcon(resultMedia)
        ImageUtils.loadImageWithPlaceholderSize(
            v.typeIcon,
            typeImg ?: "",
            if (isFileExpired) R.drawable.ic_file_expired else R.drawable.ic_file
        )
        // Failed messages hide both expiry texts. Otherwise the extra text is INVISIBLE rather
        // than GONE, so it keeps its layout space while the expiry text shows.
        if (item?.messageContent?.status == MessageStatus.FAIL) {
            v.expText.visibility = View.GONE
            extraTypeText?.visibility = View.GONE
        } else {
            v.expText.visibility = View.VISIBLE
            extraTypeText?.visibility = View.INVISIBLE
        }
    }

    open fun canDownload(): Boolean {
        return false
    }

    fun showExpiredMedia(resultMedia: ResultMedia?) {
        val v = getViews() ?: return
        // Nothing happens without bound media. Only media reporting isMediaExp is marked isViewExp
        // and loses its download icon.
        media ?: return
        media?.let { media ->
            if (media.isMediaExp()) {
                media.isViewExp = true
                v.downloadIcon.visibility = View.GONE
                // The icon is reloaded only when a media is passed in. A call with null, as
                // FileMessageViewHolder makes, just hides the download icon and sets isViewExp.
                if (resultMedia != null) {
                    val typeImg = getFileIcon(resultMedia)
                    val isFileExpired = resultMedia.isFileInvalid()
                    ImageUtils.loadImageWithPlaceholderSize(
                        v.typeIcon,
                        typeImg ?: "",
                        if (isFileExpired) R.drawable.ic_file_expired else R.drawable.ic_file
                    )
                }
            }
        }
    }

    fun getFileIcon(resultMedia: ResultMedia?): String? {
        // The type is looked up by extension, using an empty string when there is none. Invalid
        // files get the big expired icon. The result is null when the config or a matching type is
        // absent.
        val fileType = fileMessageConfig?.getFileTypeByExtension(resultMedia?.fileExtension ?: "")
        val iconUrl =
            if (resultMedia != null && resultMedia.isFileInvalid()) fileType?.fileIconExpiredBig else fileType?.fileIconBig
        return iconUrl
    }

    // Without a local file path, the file counts as missing if there is no download path or a temporary share path is set.
    fun isFileMissing(): Boolean {
        val path = media?.filePath
        val path_download = media?.pathDownloadFinished ?: ""

        // File("").exists() is false, so a null path or an empty download path counts as not on
        // disk.
        val exists = File(path ?: "").exists()
        val existsDownload = File(path_download).exists()
        // Example: filePath null and pathDownloadFinished empty returns true at once. filePath
        // null with a download path but a non-empty fileTmpPathShare also returns true.
        if (path == null) {
            if (path_download.isEmpty()) return true
            if (!media?.fileTmpPathShare.isNullOrEmpty()) return true
        }
        // Otherwise the file is missing only when neither path exists; a stale filePath with an
        // existing download file returns false.
        return !exists
                && !existsDownload
    }

    companion object {
        fun refreshDownloadState(
            holder: BaseFileMessageHolder<*>,
            initialPercent: Int? = null,
            downloadStart: Boolean = false,
            downloadFinished: Boolean = false,
        ) {
            val v = holder.getViews() ?: return
            val rm = holder.media
            val progressBar = v.progressBar
            val downloadIcon = v.downloadIcon
            val cancelFrame = v.cancelFrame
            val downloadContainer = v.downloadContainer

            // A download counts as running when the media says it started and has not completed.
            // downloadStart forces this state for a download that was just started, and
            // downloadFinished overrides both.
            val downloadingInProgress = rm != null && rm.isDownloadStart && !rm.isDownloadComplete
            if ((downloadingInProgress || downloadStart) && !downloadFinished) {
                holder.downloading = true
                // The percent comes from the caller first, then the media, then 0. At 0 only the
                // download container shows. At 40 the ring is set to 40, the cancel frame shows
                // and the container hides.
                val startPercent = initialPercent ?: rm?.percentDownload ?: 0
                if (startPercent == 0) {
                    downloadContainer.visibility = View.VISIBLE
                    cancelFrame.visibility = View.GONE
                } else {
                    progressBar.progress = startPercent.toFloat()
                    progressBar.setColors(R.color.transparent, R.color.white)
                    cancelFrame.visibility = View.VISIBLE
                    downloadContainer.visibility = View.GONE
                }
                downloadIcon.visibility = View.GONE
                return
            }

            // Idle state: both overlays are hidden and the ring is reset to 0.
            holder.downloading = false
            downloadContainer.visibility = View.GONE
            cancelFrame.visibility = View.GONE
            progressBar.progress = 0f
            val fileMissing = holder.isFileMissing()
            // The download icon shows only for a missing file on a message whose status is neither
            // PENDING nor FAIL.
            if (fileMissing && holder.item?.messageContent?.status != MessageStatus.PENDING && holder.item?.messageContent?.status != MessageStatus.FAIL) {
                downloadIcon.visibility = View.VISIBLE
            } else {
                downloadIcon.visibility = View.GONE
            }
        }
    }
}
