/*
 * Calls the view holder's onNoteClicked with its captured note, ignoring position and media;
 * NoteMessageViewHolder installs it as the grid's long-click handler.
 */
package app.chat.message2

import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia

internal class NoteMediaCallback(
    private val owner: NoteMessageViewHolder,
    private val note: Note
) : Function2<Int, ResultMedia, Unit> {
    override fun invoke(
        position: Int,
        media: ResultMedia
    ) {
        owner.onNoteClicked(note)
    }
}
