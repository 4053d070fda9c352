/*
 * Video variant built with neither an album nor local media. Its overrides defer to
 * MediaContentItem, and only viewType changes, to the constant 0 instead of the base's 3.
 */
package app.media

import app.chat.Media
import gochat.thai.app.data.entity.realm.MediaAlbum

class VideoMediaItem: MediaContentItem() {
    override val localMedia: Media?
        get() = super.localMedia

    override fun getRemoteMedia(): MediaAlbum? {
        return super.getRemoteMedia()
    }

    override val contentLocal: Media? get() = super.contentLocal
    override val contentRemote: MediaAlbum? get() = super.contentRemote

    override val viewType: Int get() = 0
}
