/*
 * Holds one compression job's state and turns FFmpeg callbacks into updates of the shared
 * ResultMedia record and calls on videoCompressListener. compressCoroutine must run first, since
 * it sets compressedFile and previewFile, which onStarted and onCompleted read. Compression
 * progress fills 0 to 80 of the upload progress scale.
 */
package videocompress

import android.content.Context

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.compress_video.FFmpegListener
import gochat.thai.app.utils.compress_video.VideoCompressListener

import app.callback.extractVideoMetadata

import app.upload.ExceptionInfo

import java.io.File

// ─── Main compress session ──────────────────────────────────────────────────

class CompressSession(
    val context: Context,
    val resultMedia: ResultMedia,
    val task: ExceptionInfo
) : FFmpegListener {

    var videoCompressListener: VideoCompressListener? = null
    var compressedFile: File? = null
    var previewFile: File? = null

    /**
     * สร้างชื่อสำหรับไฟล์ output
     * ใช้ fileId ถ้ามี หรือดึงจาก videoOriginPath ไม่งั้นใช้เวลาปัจจุบัน
     */
    fun generateFileName(): String {
        val fileId = resultMedia.fileId
        if (!fileId.isNullOrEmpty()) return fileId

        val originPath = resultMedia.videoOriginPath
        if (originPath != null) {
            // Example: /a/b/clip.v1.mp4 gives clip.v1; a path with no slash or no dot keeps that
            // part whole.
            val name = originPath.substringAfterLast("/", originPath)
            return name.substringBeforeLast(".", name)
        }

        return System.currentTimeMillis().toString()
    }

    // ─── FFmpegListener callbacks ───────────────────────────────────────────

    override fun onCancel(executionId: String, mediaRefKey: String) {
        videoCompressListener?.onCancel(mediaRefKey)
    }

    override fun onCompleted(executionId: String, mediaRefKey: String) {
        val outputFile = File(compressedFile?.path ?: "")
        // Width, height and duration are re-read from the encoded output rather than the source,
        // and progress is pinned at 80 once compression ends.
        val videoMetadata = extractVideoMetadata(context, outputFile)
        val videoWidth = videoMetadata.width
        val videoHeight = videoMetadata.height
        resultMedia.width = videoWidth
        resultMedia.height = videoHeight
        resultMedia.duration = videoMetadata.duration
        resultMedia.previewImagePath = previewFile?.path
        resultMedia.videoCompressPath = compressedFile?.path
        resultMedia.onUploadProgressUpdate(80, false)

        videoCompressListener?.onCompleted(resultMedia)
    }

    override fun onError(executionId: String, mediaRefKey: String, message: String) {
        videoCompressListener?.onError(mediaRefKey)
    }

    override fun onProgress(executionId: String, mediaRefKey: String, progress: Float) {
        // Scales the compression percentage into 0 to 80, e.g. 50.0 becomes 40, matching the 80
        // set on completion.
        resultMedia.onUploadProgressUpdate(progress.times(0.8).toInt(), false)
    }

    override fun onStarted(executionId: String, mediaRefKey: String) {
        resultMedia.videoCompressPath = compressedFile?.path
        videoCompressListener?.onStart()
    }

}
