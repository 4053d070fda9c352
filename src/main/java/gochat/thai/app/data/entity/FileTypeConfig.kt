/*
 * Describes one file type: its extension, large and small icons in normal and expired forms, and a
 * zip flag.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep

@Keep
data class FileTypeConfig(
    val id: String? = null,
    val fileIconBig: String? = null,
    val fileIconExpiredBig: String? = null,
    val fileIconSmall: String? = null,
    val fileIconExpiredSmall: String? = null,
    var fileExtension: String? = null,
    val isZip: Boolean? = null
)
