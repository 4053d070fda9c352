/*
 * Passes a media click and its position to the holder's shared media callback. Media whose type is
 * null is skipped, and so is a holder with no callback.
 */
package notelist

import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia

class MediaIndexForwarder(
    private val holder: NoteViewHolder,
    private val note: Note
) : Function2<ResultMedia, Int, Unit> {
    override fun invoke(media: ResultMedia, index: Int) {
        holder.onMediaClick?.invoke(media, note, media.type ?: return, index)
    }
}
