/*
 * Converts picked or album media into ResultMedia records. mapAlbums delegates each album entry to
 * the model converter, while List<Media>.toResultMedia builds files, images and videos itself:
 * every item gets a fresh UUID reference key and the caller's session id, local images get width
 * and height corrected for EXIF rotation, local videos read metadata only in preview mode, and the
 * local or remote flag decides whether the media is later compressed or downloaded.
 */
package app.ui

import android.content.Context
import app.callback.extractVideoMetadata
import app.callback.getExifOrientation
import app.chat.Media
import app.model.MediaKind
import app.model.MediaType
import org.koin.java.KoinJavaComponent.inject
import app.model.toResultMedia as toResultMediaFromAlbum
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.VideoMetadata
import gochat.thai.app.utils.TimeUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import app.enums.MediaTypeItem

const val MAX_MEDIA_COUNT = 100
const val MAX_DIMENSION = 300
const val THUMBNAIL_SIZE = 50
const val MAX_CONCURRENT_DOWNLOADS = 4
/**
 * Resolved from Koin on first value access, so a Context must be registered before a preview-mode
 * local video without metadata is converted.
 */
val contextLazy = inject<Context>(Context::class.java)

/**
 * Keeps input order; an empty list yields an empty ArrayList.
 */
internal fun mapAlbums(medias: List<MediaAlbum>): ArrayList<ResultMedia> {
    val list = arrayListOf<ResultMedia>()
    for (media in medias) {
        list.add(media.toResultMediaFromAlbum())
    }
    return list
}

/**
 * Output has one entry per input in the same order; FILE items skip all dimension and metadata
 * handling.
 */
@Suppress("NestedBlockDepth")
internal fun List<Media>.toResultMedia(
    previewMode: Boolean,
    sessionId: String
): ArrayList<ResultMedia> {
    val medias = this
    val list = arrayListOf<ResultMedia>()
    for (media in medias) {
        val resultMedia: ResultMedia
        if (media.mimeType == MediaKind.FILE) {
            resultMedia = ResultMedia().apply {
                fileTmpPath = media.originPath
                fileOriginUri = media.originUriPath
                fileName = media.name
                fileExtension = media.fileExtension
                fileSize = media.fileSize
                this.type = MediaType.FILE
                mediaRefKey = UUID.randomUUID().toString()
                this.sessionId = sessionId
                mute = media.isMute
                // File entries get an expiry from TimeUtils in day units and no width, height or
                // download and compress flags.
                expDate = TimeUtils.getTimeoutNanos(TimeUnit.DAYS)
            }
        } else {
            val isVideo = media.mimeType == MediaTypeItem.VIDEO
            // Remote media and local videos outside preview mode keep the reported width and
            // height.
            var originWidth = media.width
            var originHeight = media.height
            var videoMetadataTmp = null as VideoMetadata?
            if (media.isLocal) {
                if (isVideo) {
                    if (previewMode) {
                        val mediaFile = File(media.originPath ?: "")
                        // Existing metadata is reused, otherwise read from the file at originPath,
                        // where a null path becomes an empty path; missing metadata leaves 0×0.
                        videoMetadataTmp = media.videoMetadata ?: extractVideoMetadata(contextLazy.value, mediaFile)
                        originWidth = videoMetadataTmp?.width ?: 0
                        originHeight = videoMetadataTmp?.height ?: 0
                    }
                } else {
                    val exifOrientation = getExifOrientation(media.originPath ?: "")
                    // Normalises the aspect: orientation 6 forces portrait, so stored 4000×3000
                    // becomes 3000×4000; a wider image stays landscape; anything else keeps its
                    // stored size.
                    when {
                        // EXIF orientation 6: image is rotated by 90 degrees
                        exifOrientation == 6 -> {
                            originWidth = min(media.width, media.height)
                            originHeight = max(media.width, media.height)
                        }

                        media.width > media.height -> {
                            originWidth = max(media.width, media.height)
                            originHeight = min(media.width, media.height)
                        }

                        else -> {
                            originWidth = media.width
                            originHeight = media.height
                        }
                    }
                }
            }

            resultMedia = ResultMedia().apply {
                if (isVideo) {
                    videoOriginPath = media.originPath
                    videoOriginUriPath = media.originUriPath
                } else {
                    imageOriginPath = media.originPath
                    imageOriginUriPath = media.originUriPath
                }
                fileId = media.id
                duration = media.duration?.toLong()
                this.type = if (isVideo) MediaType.VIDEO else MediaType.IMAGE
                mediaRefKey = UUID.randomUUID().toString()
                width = originWidth
                height = originHeight
                this.sessionId = sessionId
                mute = media.isMute
                // Stays null unless metadata was taken in the preview-mode video branch above.
                videoMetadata = videoMetadataTmp
                // Local media is marked for compression and remote media for download, never both.
                if (media.isLocal) {
                    downloadMedia = false
                    compressMedia = true
                } else {
                    downloadMedia = true
                    compressMedia = false
                }
            }
        }
        list.add(resultMedia)
    }
    return list
}
