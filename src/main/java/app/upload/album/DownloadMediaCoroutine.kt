/*
 * Downloads the original file for one media item on the IO dispatcher and stores its local path on
 * the media according to type. It then either resumes processing at the index or marks the media
 * as a failed download. A null file and a thrown exception end in the same failure marking.
 */
package app.upload.album

import android.graphics.Bitmap
import app.callback.extractVideoMetadata
import app.chatroom.actions.startBuilder
import app.model.MediaType
import app.ui.ImageFileUtils
import gochat.thai.app.data.entity.realm.ResultMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadMediaCoroutine(
    private val task: ChatRoomPresenter,
    private val media: ResultMedia,
    private val index: Int
) {
    suspend fun download() {
        // runCatching turns any exception from the blocking network and file work into a failure
        // result, so download itself does not throw it.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                DownloadOriginFileCoroutine(media, task).download()
            }
        }

        result.onSuccess { originFile ->
            if (originFile != null) {
                // Types other than image, video and file get no path set but still go on to
                // processMedia.
                when (media.type) {
                    MediaType.IMAGE -> {
                        media.imageOriginPath = originFile.path
                        // Images are used exactly as downloaded, so the compressed path points to
                        // the same file as the original.
                        media.imageCompressPath = originFile.path
                    }
                    MediaType.VIDEO -> {
                        val metadata = extractVideoMetadata(task.getContext(), originFile)
                        val previewDir = task.getPreviewDirectory().path
                        val fileName = startBuilder(media.id).append(task.previewSuffix).toString()
                        // The preview is saved only when a frame bitmap was extracted; otherwise
                        // previewImagePath keeps whatever value it had.
                        metadata.bitmap?.let {
                            media.previewImagePath = ImageFileUtils.saveBitmap(it, previewDir, fileName, Bitmap.CompressFormat.JPEG).path
                        }
                        media.videoCompressPath = originFile.path
                        media.videoOriginPath = originFile.path
                    }
                    MediaType.FILE -> {
                        media.fileTmpPath = originFile.path
                    }
                    else -> {}
                }
                task.processMedia(index, media)
            } else {
                task.markMediaFailed(media, ChatRoomPresenter.Companion.TransferType.DOWNLOAD)
            }
        }
        result.onFailure {
            task.markMediaFailed(media, ChatRoomPresenter.Companion.TransferType.DOWNLOAD)
        }
    }
}
