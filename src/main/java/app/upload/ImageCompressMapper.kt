package app.upload

import io.reactivex.functions.Function
import java.io.File

/** The step between the image compression and ImageCompressHandler: the compressed file is handed on as the upload's image. */
internal object ImageCompressMapper : Function<File, File> {
    override fun apply(t: File): File = t
}
