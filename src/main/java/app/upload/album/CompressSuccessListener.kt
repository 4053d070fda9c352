/*
 * Marks the media as successfully compressed and hands it back to processMedia at the same index;
 * the emitted file is ignored.
 */
package app.upload.album

import gochat.thai.app.data.entity.realm.ResultMedia
import io.reactivex.functions.Consumer
import java.io.File

class CompressSuccessListener(
    private val index: Int,
    private val media: ResultMedia,
    private val task: ChatRoomPresenter
) : Consumer<File> {
    override fun accept(t: File?) {
        media.isFileCompressSuccess = true
        task.processMedia(index, media)
    }
}
