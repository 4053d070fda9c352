package app.upload.album

import app.model.MediaType
import gochat.thai.app.data.entity.realm.ResultMedia

/** Where the item's finished download lies on the device; empty before it is downloaded. */
val ResultMedia.pathDownloadFinished: String
    get() = downloadMediaPath ?: fileDownloadPath ?: ""

/** A download of the item has started: it holds the id of a running request. */
val ResultMedia.isDownloadStart: Boolean
    get() = requestIdDownload != 0

/** The item's download has finished. */
val ResultMedia.isDownloadComplete: Boolean
    get() = isDownloaded == true

/** A download of the item is under way: started and not finished yet. */
val ResultMedia.isDownloading: Boolean
    get() = isDownloadStart && !isDownloadComplete

/** Forgets the item's download progress. */
fun ResultMedia.clearCacheDownload() {
    percentDownload = 0
}

/**
 * The address to download the item from: a video's playable file, a file's source, an image's
 * full size. [isPreview] asks for the preview image instead (a video's still, an image's medium
 * size).
 */
fun ResultMedia.getMediaUrl(isPreview: Boolean): String = when (type) {
    MediaType.VIDEO -> if (isPreview) imageSource else originalContentUrl ?: imageSource
    MediaType.FILE -> fileSource
    else -> if (isPreview) imageMedium ?: imageSource else imageSource
}.orEmpty()
