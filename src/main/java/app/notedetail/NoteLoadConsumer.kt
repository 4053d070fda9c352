/*
 * Receives a loaded note and stores it on the activity's view model. It then binds the note's
 * fields and its media list to the screen.
 */
package app.notedetail

import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import io.reactivex.rxjava3.functions.Consumer

class NoteLoadConsumer(private val activity: NoteDetailActivity): Consumer<Note>{
    override fun accept(note: Note) {
        activity.viewModel.note = note
                    activity.viewModel.note?.let {
                        activity.bindNote(it)
                        activity.showMedia(it.mediaNote)
                    }
    }
}
