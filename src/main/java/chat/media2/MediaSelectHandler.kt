/*
 * Forwards a media selection to the chat holder and drops the position argument.
 */
package chat.media2

import gochat.thai.app.data.entity.realm.ResultMedia

class MediaSelectHandler(
    private val holder: ChatMediaViewHolder
) : (Int, ResultMedia) -> Unit {
    override fun invoke(pos: Int, media: ResultMedia) {
        holder.onSelect(media)
    }
}
