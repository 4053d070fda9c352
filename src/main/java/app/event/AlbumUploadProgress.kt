/*
 * Album upload state: uploaded and total media counts, a percent, and three separate outcome
 * flags.
 */
package app.event

data class AlbumUploadProgress(
    val albumId: String,
    val sessionId: String,
    val mediaUploadedCount: Int,
    val mediaCount: Int,
    val percent: Int,
    val isFinished: Boolean,
    val isFailed: Boolean,
    val isCanceled: Boolean
)
