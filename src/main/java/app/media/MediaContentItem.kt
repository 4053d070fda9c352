/*
 * Wraps one media entry that is either local (a Media) or remote (a MediaAlbum) behind
 * IBaseMediaContentType. isLocal is true whenever localMedia is set. In that case each getter that
 * checks isLocal reads localMedia; otherwise it reads the album. An item given both therefore
 * counts as local. checked, sortOrder and position are mutable fields that no getter here reads.
 */
package app.media

import app.chat.Media
import app.model.MediaKind
import app.model.MediaType
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.presentation.base.holder.IBaseMediaContentType

open class MediaContentItem(val album: MediaAlbum? = null, localMedia: Media? = null) :
    IBaseMediaContentType<Media, MediaAlbum> {

    open val localMedia: Media? = localMedia

    var checked = false
    var sortOrder = 0L // 0L default
    var position = 0

    open fun getRemoteMedia() = album

    override val contentLocal: Media? get() = localMedia
    override val contentRemote: MediaAlbum? get() = getRemoteMedia()

    override val duration: String?
        get() = if (isLocal) localMedia?.formatDuration() else album?.durationTimeStr

    override val mediaThumbnailUrl: String?
        get() = if (isLocal) localMedia?.originPath else {
            // A remote item with a non-empty id uses imageSource. A null or empty id falls back to
            // originPath. mediaUrl follows the same rule.
            if (album?.id?.isNotEmpty() == true) album?.imageSource else album?.originPath
        }

    /** A remote item without a known type counts as an image. */
    override val mediaType: MediaType
        get() = if (isLocal) {
            val mimeType = localMedia?.mimeType
            // Only a mimeType equal to MediaKind.VIDEO gives VIDEO. A null or any other value
            // gives IMAGE.
            if (mimeType == MediaKind.VIDEO) {
                MediaType.VIDEO
            } else {
                MediaType.IMAGE
            }
        } else {
            album?.mediaType ?: MediaType.IMAGE
        }

    override val mediaUrl: String?
        get() = if (isLocal) localMedia?.originPath else {
            if (album?.id?.isNotEmpty() == true) album?.imageSource else album?.originPath
        }

    override val timeStamp: Long?
        get() = if (isLocal) localMedia?.timestamp else album?.timeStamp

    /**
     * This comes only from the album, so it is null for an item that has only local media.
     */
    override val userId: String?
        get() = album?.userId

    override val isLocal: Boolean
        get() = localMedia != null

    /**
     * Video maps to 2, everything else to 3; subclasses replace these codes.
     */
    override val viewType: Int
        get() = if (mediaType == MediaType.VIDEO) 2 else 3
}
