package notelist

import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia

class MediaClickForwarder(
    private val holder: NoteViewHolder,
    private val note: Note
) : Function1<ResultMedia, Unit> {
    override fun invoke(media: ResultMedia) {
        // Single-media clicks always report index 0 to the shared callback; a media of unknown
        // type is not opened.
        holder.onMediaClick?.invoke(media, note, media.type ?: return, 0)
    }
}
