/*
 * Upload progress for one media item, located by cache key, session, message and media refs; the
 * album id, index and file id may be null.
 */
package app.event

data class ResultMediaUploadProgress(
    val keyCache: String,
    val sessionId: String,
    val albumId: String?,
    val index: Int?,
    val msgRefKey: String,
    val mediaRefKey: String,
    val fileId: String?,
    val percent: Int,
    val isFinished: Boolean,
) {
    /** Read as `finished` by the upload-finish consumer. */
    val finished: Boolean get() = isFinished
}
