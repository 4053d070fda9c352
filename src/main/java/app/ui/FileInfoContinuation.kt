/*
 * Builds a FileInfo for one URI. For content URIs the display name and size come from the content
 * provider; otherwise, or when no name is found, the name falls back to the last segment of the
 * URI path.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

class FileInfoContinuation(
    val context: Context,
    val uri: Uri
) {
    operator fun invoke(): FileInfo {
        var name: String? = null
        var size: Long? = null
        // Size stays null for non-content URIs or when the provider has no SIZE column.
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (nameIndex >= 0) name = cursor.getString(nameIndex)
                    if (sizeIndex >= 0) size = cursor.getLong(sizeIndex)
                }
            }
        }

        if (name == null) {
            name = uri.path

            val cut = name?.lastIndexOf('/') ?: -1
            if (cut != -1) {
                name = name?.substring(cut + 1)
            }
        }

        // This is the text after the last dot, or empty when there is none: photo.jpg gives jpg,
        // and a null name gives a null extension.
        val fileExtension = name?.substringAfterLast('.', "")
        return FileInfo(
            uri,
            name,
            size,
            fileExtension
        )
    }
}
