package app.media

import app.chat.Media
import app.model.MediaKind
import app.model.MediaType
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.presentation.base.holder.IBaseMediaContentType

/**
 * Wraps local media, a remote album entry, or both; whenever localMedia is set, the getters below
 * read it instead of the album.
 */
open class MediaContentItem : IBaseMediaContentType {
    val album: MediaAlbum?

    open val localMedia: Media?

    var checked = false
    var sortOrder = 0L // 0L default
    var position = 0

    constructor(album: MediaAlbum? = null, localMedia: Media? = null) {
        this.album = album
        this.localMedia = localMedia
    }

    open fun getRemoteMedia() = album

    override fun getContentLocal() = localMedia
    override fun getContentRemote() = getRemoteMedia()

    override fun getDuration(): String? {
        return if (isLocal) localMedia?.formatDuration() else album?.getDurationTimeStr()
    }

    override fun getMediaThumbnailUrl(): String? {
        return (if (isLocal) localMedia?.originPath
        else {
            // Remote items with a non-empty id use the image source; an empty or missing id falls
            // back to the origin path.
            if (album?.getId()?.isNotEmpty() == true) album?.getImageSource() else album?.getOriginPath()
        })
    }

    override fun getMediaType(): MediaType? {
        return if (isLocal) {
            val mimeType = localMedia?.mimeType
            // Any local mime type other than video, including null, is treated as an image.
            if (mimeType == MediaKind.VIDEO) {
                MediaType.VIDEO
            } else {
                MediaType.IMAGE
            }
        } else {
            album?.getMediaType()
        }
    }

    override fun getMediaUrl(): String? {
        return if (isLocal) localMedia?.originPath else {
            if (album?.getId()?.isNotEmpty() == true) album?.getImageSource() else album?.getOriginPath()
        }
    }

    override fun getTimeStamp(): Long? {
        return if (isLocal) localMedia?.timestamp else album?.getTimeStamp()
    }

    /**
     * Reads the album even for local items; null when no album is set.
     */
    override fun getUserId(): String? {
        return album?.getUserId()
    }

    override fun isLocal(): Boolean {
        return localMedia != null
    }

    /**
     * Video maps to 2, everything else including a null type to 3; subclasses replace these codes.
     */
    override fun getViewType(): Int {
        return if(mediaType == MediaType.VIDEO) {
            2
        } else {
            3
        }
    }
}
