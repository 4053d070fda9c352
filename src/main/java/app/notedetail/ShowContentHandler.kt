/*
 * Makes the activity's secondary layout visible on each invocation. This code never hides it
 * again.
 */
package app.notedetail

import android.view.View
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity

class ShowContentHandler(private val activity: NoteDetailActivity) : (Unit)->Unit{
    override fun invoke(p1: Unit) {
        activity.binding.secondLayout.visibility = View.VISIBLE
    }
}
