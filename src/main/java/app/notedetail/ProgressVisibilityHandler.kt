/*
 * Maps a Boolean event to the shared progress indicator: true shows it over the activity, and
 * false hides it.
 */
package app.notedetail

import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity

class ProgressVisibilityHandler(private val activity: NoteDetailActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            ProgressActivity.showProgress(activity)
        } else {
            ProgressActivity.hideProgress(activity)
        }
    }
}
