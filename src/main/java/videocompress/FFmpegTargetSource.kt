/*
 * Carries one FFmpeg job's files, sizes, mute flag, optional -t cap in milliseconds, and the full
 * length used for progress percentages.
 */
package videocompress

import gochat.thai.app.utils.compress_video.FFmpegListener

import java.io.File

data class FFmpegTargetSource(
    val mediaRefKey: String,
    val executionId: String,
    val input: File,
    val output: File,
    val width: Int?,
    val height: Int?,
    val isMute: Boolean?,
    val mediaDuration: Long?,
    val totalDuration: Long,
    var listener: FFmpegListener? = null
)
