package app.chat.file

import io.reactivex.functions.Consumer

import app.event.ResultMediaUploadProgress

/**
 * Forwards upload progress events of the holder's media to the holder.
 */
class UploadEventConsumer<T>(
    val holder: FileMessageHolder
) : Consumer<Any?> {
    override fun accept(event: Any?) {
        // Any other event type throws ClassCastException.
        event as ResultMediaUploadProgress
        // Ignores upload events for other media.
        if (holder.media?.mediaRefKey != event.mediaRefKey) return

        if (event.isFinished) {
            // A finished event skips the progress update. Otherwise the percent is forwarded with
            // false.
            holder.onUploadFinish()
        } else {
            holder.onUploadProgressUpdate(event.percent, false)
        }
    }
}
