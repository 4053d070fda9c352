/*
 * Forwards a play request to MediaListViewHolder.onMediaPlay with the media; the position goes
 * unused.
 */
package app.chat.click

import gochat.thai.app.data.entity.realm.ResultMedia

class MediaPlayDelegate(val owner: MediaListViewHolder) :
    Function2<Int, ResultMedia, Unit> {
    override fun invoke(position: Int, media: ResultMedia) {
        owner.onMediaPlay(media)
    }
}
