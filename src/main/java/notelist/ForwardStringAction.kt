/*
 * Shows the given message as an alert dialog on the note list fragment.
 */
package notelist

import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment

fun forwardStringAction(fragment: NoteListFragment, msg: String) {
    with(fragment) {
        showAlertDialog(msg)
    }
}
