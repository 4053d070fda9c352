/*
 * Hands a File from an Rx stream to onSuccess, either directly or, when needsCompression is set,
 * after MediaManager.writeTmpZipFile zips it into the archive in deferred and FileCompressCallback
 * relays the result.
 */
package app.upload

import net.lingala.zip4j.ZipFile
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.MediaManager
import io.reactivex.functions.Consumer
import java.io.File
import kotlin.jvm.internal.Ref

class ConditionalCompressCallback<T>(
    private val needsCompression: Boolean,
    private val deferred: Ref.ObjectRef<File>,
    private val media: ResultMedia,
    private val onSuccess: (File) -> Unit
) : Consumer<T> {

    override fun accept(t: T) {
        // The cast is unchecked, so any item that is not a File throws ClassCastException.
        val file = t as File
        if (needsCompression) {
            // deferred.element is read only at this point, so it must be set before accept runs.
            val compressOptions = ZipFile(deferred.element)
            compressOptions.isRunInThread = true
            val zipObs = MediaManager.writeTmpZipFile(compressOptions, file, media)
            // Only the compressed path goes through FileCompressCallback and sets
            // isFileCompressSuccess. The direct path leaves it unchanged.
            zipObs.subscribe(
                FileCompressCallback(media, onSuccess)
            )
        } else {
            onSuccess.invoke(file)
        }
    }
}
