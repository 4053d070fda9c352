package chat.media

import gochat.thai.app.data.entity.realm.ResultMedia

internal class MediaSelectLambda(private val holder: MediaViewHolder) : (ResultMedia) -> Unit {
    /**
     * The argument is ignored and `holder.mediaItem` is passed instead. Nothing happens when
     * `onMediaSelect` is null.
     */
    override operator fun invoke(media: ResultMedia) {
        holder.onMediaSelect?.invoke(holder.mediaItem)
    }
}
