/*
 * Adapts an item update callback, dropping the index and passing the media to
 * ImageViewHolder.onUpdate.
 */
package chat.media

import gochat.thai.app.data.entity.realm.ResultMedia

internal class ImageUpdateLambda(private val holder: ImageViewHolder) : (Int, ResultMedia) -> Unit {
    override operator fun invoke(index: Int, media: ResultMedia) {
        holder.onUpdate(media)
    }
}
