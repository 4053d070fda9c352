/*
 * Takes the result of a network check. With a connection it starts downloading the holder's media.
 * A null result from the downloader reports a network error; any other result shows the download
 * as started.
 */
package app.chat.file

import activity.observers.ChatMessageItem
import app.ui.MediaDownloader

/**
 * Starts the download of the holder's media once the network is available.
 */
class NetworkCheckCallback(
    val holder: BaseFileMessageHolder<ChatMessageItem>
) : (Boolean) -> Unit {

    override fun invoke(hasNetwork: Boolean) {
        // Without network nothing happens, not even an error callback.
        if (!hasNetwork) return

        holder.media?.let { rm ->
            val result = MediaDownloader.downloadMedia(rm, false)
            if (result == null) {
                holder.fileDownloadListener?.onNetworkError()
            } else {
                BaseFileMessageHolder.refreshDownloadState(
                    holder = holder,
                    initialPercent = null,
                    downloadStart = true,
                    downloadFinished = false,
                )
            }
        }
    }
}
