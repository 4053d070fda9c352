package app.ui

import android.net.Uri

/** What the content resolver tells of a picked file: its name, size in bytes and extension (null when unknown). */
data class FileInfo(
    val uri: Uri,
    val name: String?,
    val size: Long?,
    val fileExtension: String?
)
