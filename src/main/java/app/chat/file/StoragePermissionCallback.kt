package app.chat.file

import app.ui.MediaDownloader

/**
 * The storage permission answer for a file row whose file is missing: once granted, the row's
 * media is downloaded (MediaDownloader, as NetworkCheckCallback and the profile file rows do) and
 * the row shows the started download; a denied permission changes nothing.
 */
class StoragePermissionCallback(
    val holder: BaseFileMessageHolder<*>
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (!granted) return
        val media = holder.media ?: return
        // A null result from downloadMedia means the download could not start (no network).
        if (MediaDownloader.downloadMedia(media, false) == null) {
            holder.fileDownloadListener?.onNetworkError()
        } else {
            BaseFileMessageHolder.refreshDownloadState(holder, null, downloadStart = true, downloadFinished = false)
        }
    }
}
