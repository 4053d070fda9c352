/*
 * Rebinds the view model's current note and its media to the activity on each call. Does nothing
 * when no note is set.
 */
package app.notedetail

import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity

class NoteRefreshHandler(private val activity: NoteDetailActivity) : (Unit) ->Unit{
    override fun invoke(p1: Unit) {
        activity.viewModel.note?.let {
                        activity.bindNote(it)
                        activity.showMedia(it.mediaNote)
                    }
    }
}
