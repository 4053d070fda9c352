/*
 * Reports the upload percent of item index out of mediaCount, plus finished and failed flags.
 */
package app.event

data class NoteUploadProgress(
    val sessionId: String,
    val index: Int,
    val mediaCount: Int,
    val percent: Int,
    val isFinished: Boolean,
    val isFailed: Boolean
)
