/*
 * Finishes the held activity on each invocation, so it can serve as a Unit event callback.
 */
package app.notedetail

import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity

class FinishActivityHandler(private val activity: NoteDetailActivity) : (Unit) ->Unit{
    override fun invoke(p1: Unit) {
        activity.finish()
    }
}
