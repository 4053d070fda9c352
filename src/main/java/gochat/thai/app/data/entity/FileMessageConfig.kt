/*
 * Decides whether a file may be sent or zipped, comparing extensions without dots and uppercased.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep
import java.util.Locale

@Keep
data class FileMessageConfig(
    val files: List<FileTypeConfig>? = null,
    val filesBlock: List<String>? = null
){
    /**
     * Matching is case-sensitive against the uppercased extension, so only uppercase block entries
     * match; a null block list allows every extension.
     */
    fun isFileAllowToSend(extension: String) =
        filesBlock?.firstOrNull {
            extension.replace(".", "").uppercase(Locale.ROOT).equals(it, false)
        } == null

    // Zip only when the file type allows it and the file is at least 500 MB
    fun isFileToZip(extension: String, fileSize: Long) =
            (files?.firstOrNull {
                // An unknown extension or a null isZip counts as zippable; integer division makes
                // 499,999,999 bytes give 499, so that file is not zipped.
                extension.replace(".", "").uppercase(Locale.ROOT)
                    .equals(it.fileExtension ?: "", false)
            }?.isZip ?: true) && fileSize / (1000 * 1000) >= 500L

    fun getFileTypeByExtension(extension: String) =
        files?.firstOrNull {
            extension.replace(".", "").uppercase(Locale.ROOT)
                .equals(it.fileExtension ?: "", false)
        }
}
