/*
 * Forwards a selection change to the activity's updateMediaSelection: all medias, the selected
 * subset and the current media. The fourth argument is always true.
 */
package gochat.thai.app.presentation.chat_gallery.album.detail

import app.chat.Media
import app.media.MediaContentItem

class MediaSelectionCallback(private val activity: AlbumDetailActivity) : Function3<List<Media>, List<Media>, Media?, Unit> {

    override fun invoke(allMedias: List<Media>, selectedMedias: List<Media>, currentMedia: Media?) {
        AlbumDetailActivity.REQUEST_CODE
        activity.updateMediaSelection(allMedias, selectedMedias, currentMedia, true)
    }
}
