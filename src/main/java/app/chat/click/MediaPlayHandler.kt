/*
 * Forwards a play request to MediaMessageViewHolder.onMediaPlay with the media; the position goes
 * unused.
 */
package app.chat.click

import gochat.thai.app.data.entity.realm.ResultMedia

internal class MediaPlayHandler(val owner: MediaMessageViewHolder) :
    Function2<Int, ResultMedia, Unit> {
    override fun invoke(position: Int, media: ResultMedia) {
        owner.onMediaPlay(media)
    }
}
