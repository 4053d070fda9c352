/*
 * Reports one share-media task's upload percent, its finished, failed and canceled flags, and an
 * optional message.
 */
package app.event

data class UploadShareMediaProgress(
    val taskId: String,
    val taskIndex: Int,
    val taskCount: Int,
    val percent: Int,
    val isFinished: Boolean,
    val isFailed: Boolean,
    val isCanceled: Boolean,
    val message: String?
)
