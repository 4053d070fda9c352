/*
 * Adapts an item update callback, dropping the index and passing the media to
 * MediaViewHolder.onUpdate.
 */
package chat.media

import gochat.thai.app.data.entity.realm.ResultMedia

internal class MediaUpdateLambda(private val holder: MediaViewHolder) : (Int, ResultMedia) -> Unit {
    override operator fun invoke(index: Int, media: ResultMedia) {
        holder.onUpdate(media)
    }
}
