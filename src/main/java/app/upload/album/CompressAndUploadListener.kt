/*
 * Handles a file emitted by an Rx stream. When the compress flag is set, it zips that file into
 * the file held by fileRef in a background thread and passes the media on once that succeeds.
 * Otherwise it hands the media straight to processMedia for its index.
 */
package app.upload.album

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.MediaManager
import io.reactivex.functions.Consumer
import java.io.File
import kotlin.jvm.internal.Ref
import net.lingala.zip4j.ZipFile

class CompressAndUploadListener(
    private val compress: Boolean,
    private val fileRef: Ref.ObjectRef<File>,
    private val media: ResultMedia,
    private val task: ChatRoomPresenter,
    private val index: Int
) : Consumer<File> {
    override fun accept(t: File?) {
        if (compress) {
            val compressionRequest = ZipFile(fileRef.element).apply {
                isRunInThread = true
            }
            // t must be non-null here; a null emission throws before any zipping starts.
            val compressObservable = MediaManager.writeTmpZipFile(compressionRequest, t!!, media)

            compressObservable.subscribe(CompressSuccessListener(index, media, task))
        } else {
            task.processMedia(index, media)
        }
    }
}
