/*
 * Maps download events from the event bus onto one holder's download controls. Events for other
 * media are ignored. A cancel resets the controls to idle. A finish records the file path,
 * refreshes the controls and ends the subscription. Any other event is treated as progress.
 */
package app.chat.file

import io.reactivex.functions.Consumer

import android.view.View
import activity.observers.ChatMessageItem
import app.event.ResultMediaDownloadListener
import app.ui.MediaDownloader

/**
 * Updates the holder's download state from download events of its media.
 */
class DownloadEventConsumer<T : ChatMessageItem>(
    val holder: BaseFileMessageHolder<T>
) : Consumer<Any> {

    override fun accept(event: Any) {
        // Any other event type makes this cast throw ClassCastException.
        event as ResultMediaDownloadListener
        if (holder.media?.mediaRefKey != event.mediaRefKey) {
            return
        }

        when {
            event.isCancel -> {
                holder.fileDownloadListener?.onCancelDownloadMedia()
                BaseFileMessageHolder.refreshDownloadState(
                    holder = holder,
                    initialPercent = null,
                    downloadStart = false,
                    downloadFinished = false,
                )
            }

            event.isFinished -> {
                // The path is recorded first because refreshDownloadState then calls isFileMissing
                // to decide whether the download icon shows.
                MediaDownloader.setMediaPath(holder.media, event.filePath)

                BaseFileMessageHolder.refreshDownloadState(
                    holder = holder,
                    initialPercent = null,
                    downloadStart = false,
                    downloadFinished = true,
                )
                holder.subscription?.let { it.dispose() }
            }

            else -> {
                // Update progress
                holder.getViews()?.let { v ->
                    if (v.cancelFrame.visibility == View.GONE) {
                        // While the cancel frame is hidden, a progress event goes through
                        // refreshDownloadState to switch the overlays; once the frame shows,
                        // events only move the ring.
                        BaseFileMessageHolder.refreshDownloadState(
                            holder = holder,
                            initialPercent = event.percent,
                            downloadStart = false,
                            downloadFinished = false,
                        )
                    } else {
                        v.progressBar.progress = event.percent.toFloat()
                    }
                }
            }
        }

        // Handle error
        if (event.isError) {
            // Errors are reported after the state update, whichever branch ran.
            holder.fileDownloadListener?.onDownloadMediaError()
        }
    }
}
