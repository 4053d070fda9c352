package chat.media

import gochat.thai.app.data.entity.realm.ResultMedia

internal class MediaSelectLambda(private val holder: MediaViewHolder) : (ResultMedia) -> Unit {
    /**
     * The long-pressed media goes to the holder's onSelect: its popup, or its selection in
     * selection mode.
     */
    override operator fun invoke(media: ResultMedia) {
        holder.onSelect(media)
    }
}
