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
) {
    /** The progress updater's form: [totalCount] is the percent reached, [mediaSize] the album's item count. */
    constructor(
        completedCount: Int, mediaSize: Int, totalCount: Int, albumId: String, sessionId: String,
        hasError: Boolean, isComplete: Boolean, isCancelled: Boolean
    ) : this(albumId, sessionId, completedCount, mediaSize, totalCount, isComplete, hasError, isCancelled)
}
