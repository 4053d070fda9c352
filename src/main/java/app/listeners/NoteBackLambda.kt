/*
 * Clears the note and then leaves the screen, with the reset always running before the back
 * navigation.
 */
package app.listeners

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class NoteBackLambda(private val activity: CreateNoteActivity) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.resetNote()
        activity.onBackPressed()
    }
}
