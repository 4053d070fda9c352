/*
 * Calls the holder's onNoteClicked with the note captured at construction, whatever media item or
 * position triggered it.
 */
package app.chat.message2

import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia

internal class NoteMediaActionHandler(private val owner: NoteMessageHolder, private val note: Note) :
    Function2<Int, ResultMedia, Unit> {
    override fun invoke(
        position: Int,
        media: ResultMedia
    ) {
        owner.onNoteClicked(note)
    }
}
