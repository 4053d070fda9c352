/*
 * Stores the emitted compressed file's path on the media, then resumes processing of that media at
 * its index in the presenter.
 */
package app.upload.album

import gochat.thai.app.data.entity.realm.ResultMedia
import io.reactivex.functions.Consumer
import java.io.File

class CompressPathListener(
    private val index: Int,
    private val media: ResultMedia,
    private val task: ChatRoomPresenter
) : Consumer<File> {
    override fun accept(t: File?) {
        media.imageCompressPath = t!!.path
        task.processMedia(index, media)
    }
}
