package notelist

import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia

/** A tap on one media of a note's preview grid: reported with the media's index in the grid. */
class MediaPreviewItemClickListener(
    private val holder: NoteViewHolder,
    private val note: Note
) : (ResultMedia, Int) -> Unit {
    override fun invoke(media: ResultMedia, index: Int) {
        // A media of unknown type is not opened.
        holder.onMediaClick?.invoke(media, note, media.type ?: return, index)
    }
}
