package app.event

/**
 * Counts, percent and the three status flags are independent; nothing here keeps them consistent.
 */
data class AlbumDownloadProgress(
    val albumId: String,
    val sessionId: String,
    val mediaDownloadedCount: Int,
    val mediaCount: Int,
    val percent: Int,
    val isFinished: Boolean,
    val isFailed: Boolean,
    val isCanceled: Boolean,
)
