/*
 * Routes MediaUpdateEvent items to a VideoMediaViewHolder and keeps only those with the bound
 * media's mediaRefKey. A finished event ends the upload, and any other event reports its percent
 * as not cancelable.
 */
package app.ui.media

import app.event.MediaUpdateEvent
import gochat.thai.app.data.entity.realm.ResultMedia

class VideoUploadCallback<T>(
    private val media: ResultMedia,
    private val viewHolder: VideoMediaViewHolder
) :
    io.reactivex.functions.Consumer<T> {
        override fun accept(event: T) {
            val model = event as MediaUpdateEvent
            if (media.mediaRefKey == model.mediaRefKey) {
                if (model.isFinished) {
                    viewHolder.onUploadFinish()
                } else {
                    viewHolder.onUploadProgressUpdate(model.percent, false)
                }
            }
        }
    }
