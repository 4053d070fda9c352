/*
 * Prepares one video for sending. It picks output paths in cache folders and saves a JPEG preview
 * frame when none exists yet. It then either reuses an existing compressed file or starts an
 * FFmpeg re-encode. Both paths store their files on the session, whose callbacks later read them.
 * On reuse, the listener's onCompleted fires before this returns; otherwise the job is registered
 * in FFmpegTaskRegistry so progress and start reports reach the session.
 */
package videocompress

import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.Log
import android.util.Size

import app.ui.ImageFileUtils
import app.ui.TimeConstants

import media.ffmpeg.FFmpegCompressTask
import media.ffmpeg.TaskIds

import app.callback.extractVideoMetadata
import app.callback.isVideoFile

import app.upload.album.VideoThumbnails

import timber.log.Timber

import java.io.File
import kotlin.math.roundToInt
import java.util.concurrent.TimeUnit

// ─── Public entry point ─────────────────────────────────────────────────────

internal fun CompressSession.compressCoroutine() {
    val context = context

    Log.d("CoreDB", " Dir : ${ImageFileUtils.getCacheSubDir(context, "compressed/chat/video")}")
    val directory = ImageFileUtils.getCacheSubDir(context,"compressed/chat/video").absolutePath
    val videoDirFolder = File(directory)
    ImageFileUtils.ensureDirectory(videoDirFolder)

    // generateFileName makes this path repeatable for the same media, which lets the existence
    // check below find an earlier result.
    val videoCompressPath = "${videoDirFolder.path}/" + generateFileName() + ".mp4"
    var videoCompressFile = File(videoCompressPath)
    val resultMedia = resultMedia

    val originPath = resultMedia.videoOriginPath
    val file = File(originPath ?: "")
    val chatImagesPath = ImageFileUtils.getChatImagesPath(context)
    val previewFileDirectory = File(chatImagesPath)
    ImageFileUtils.ensureDirectory(previewFileDirectory)
    val previewImagePath = "${previewFileDirectory.path}/" + generateFileName() + ".jpg"
    var previewFile: File? = File(previewImagePath)
    val videoOriginPath = resultMedia.videoOriginPath ?: ""
    val originFile = File(videoOriginPath)
    val originIsVideo = isVideoFile(context, originFile)
    val videoMetadata = extractVideoMetadata(context, originFile)

    // A preview is only built when none is saved under this name and the source is a video;
    // otherwise the planned path is kept, even if no file exists there.
    val previewImageExists = previewFile!!.exists()
    if (!previewImageExists && originIsVideo) {
        var imageBitmap = videoMetadata.bitmap
        if (imageBitmap == null) {
            imageBitmap = try {
                val width = resultMedia.width ?: 0
                val height = resultMedia.height ?: 0
                // Fallback when the metadata has no frame; missing sizes become 0 and any
                // exception counts as no frame.
                VideoThumbnails.createVideoThumbnail(file, Size(width, height))
            } catch (e: Exception) {
                null
            }
        }
        // หา bitmap
        if (imageBitmap != null) {
            // save
            previewFile =
                ImageFileUtils.saveBitmap(
                    imageBitmap,
                    previewFileDirectory.path,
                    previewFile!!.name,
                    Bitmap.CompressFormat.JPEG
                )
        } else {
            previewFile = null
        }
    }
    val compressVideoExists = videoCompressFile.exists()
    val compressIsVideo = isVideoFile(context, videoCompressFile)

    // Duration comes from the existing compressed file if it is a valid video, else from stored
    // metadata, defaulting to 0. It becomes a cap equal to TimeConstants.timeoutMillis only when
    // the clip is at least that long, and null otherwise.
    val videoDuration =
        if (compressVideoExists && compressIsVideo) {
            extractVideoMetadata(context, videoCompressFile).duration ?: 0L
        } else {
            resultMedia.videoMetadata?.duration ?: 0L
        }
    // Cap ความยาว video
    val finalDurationValue = if (videoDuration >= TimeConstants.timeoutMillis) TimeConstants.timeoutMillis else null

    // An existing non-video file, or any muted request, gets a millisecond suffix, e.g. clip.mp4
    // becomes clip_<millis>.mp4, so that file is never taken as the result.
    if (compressVideoExists && !compressIsVideo || resultMedia.mute) {
        val milliseconds = System.currentTimeMillis()
        videoCompressFile =
            File("${videoCompressFile.parent}/${videoCompressFile.nameWithoutExtension}_$milliseconds.mp4")
    }
    compressedFile = videoCompressFile
    this.previewFile = previewFile

    // Reuse path: no FFmpeg run, and the result is reported at once, so videoCompressListener must
    // be set before calling this.
    if (compressVideoExists && compressIsVideo && !resultMedia.mute) {
        resultMedia.duration = videoDuration
        resultMedia.previewImagePath = previewFile?.path
        resultMedia.videoCompressPath = compressedFile!!.path
        videoCompressListener?.onCompleted(resultMedia)
    } else {
        val videoOriginPath = resultMedia.videoOriginPath ?: ""
        val input = File(videoOriginPath)
        val videoMetadata = extractVideoMetadata(context, input)
        val width = videoMetadata.width
        val height = videoMetadata.height
        val isMute = resultMedia.mute
        val mediaRefKey = task.description ?: ""
        val isMuteValue = isMute
        val executionId = task.exceptionId
        val output = compressedFile!!
        val source = FFmpegTargetSource(
            mediaRefKey, executionId, input, output, width, height, isMuteValue, finalDurationValue, videoDuration
        )
        val executions = FFmpegTaskRegistry.executions
        source.listener = this

        val arguments = ArrayList<String>()
        arguments.add("-i")
        arguments.add(source.input.path)
        val mediaDuration = source.mediaDuration
        // -t takes whole seconds, so a cap of 90500 ms is truncated to 90.
        if (mediaDuration != null) {
            arguments.add("-t")
            arguments.add(TimeUnit.MILLISECONDS.toSeconds(mediaDuration).toString())
        }
        arguments.add("-vcodec")
        arguments.add("libx264")
        arguments.add("-preset")
        arguments.add("fast")
        arguments.add("-crf")
        arguments.add("23")

        // Scale the output down depending on the source size, aligned to multiples of 16
        val sourceWidth = source.width ?: 1280
        val sourceHeight = source.height ?: 720
        // Example: 1920x1080 gets 0.5; 1920*0.5/16 = 60 gives 960, and 1080*0.5/16 = 33.75 rounds
        // to 34, giving 544. Missing sizes count as 1280x720, which gets 0.75 and also ends at
        // 960x544.
        val scale = if (sourceWidth >= 1920 || sourceHeight >= 1920) {
            0.5
        } else if (sourceWidth >= 1280 || sourceHeight >= 1280) {
            0.75
        } else if (sourceWidth >= 960 || sourceHeight >= 960) {
            0.95
        } else {
            0.9
        }
        val targetWidth = (sourceWidth * scale / 16).roundToInt() * 16
        val targetHeight = (sourceHeight * scale / 16).roundToInt() * 16
        arguments.add("-s")
        arguments.add("${targetWidth}x$targetHeight")
        arguments.add("-b:v")
        arguments.add(5000000.toString())
        if (source.isMute == true) {
            arguments.add("-an")
        }
        arguments.add("-y")
        arguments.add(source.output.path)

        val callback = FFmpegExecuteCallback()
        // This fresh id, not source.executionId, is the registry key and the id reported to
        // onStarted and onProgress.
        val newExecutionId = TaskIds.taskIds.incrementAndGet()
        FFmpegCompressTask(newExecutionId, arguments.toTypedArray(), callback)
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        task.exceptionId = newExecutionId.toString()
        // The statistics hook forwards progress only for ids in this map, so this entry links
        // progress reports to the session.
        executions[newExecutionId] = source
        Timber.e("FFmpeg Compression start executionId = $newExecutionId.")
        // The source's listener is this session, so its onStarted records the output path and
        // notifies videoCompressListener.
        executions[newExecutionId]?.listener?.onStarted(newExecutionId.toString(), source.mediaRefKey)
    }
}
