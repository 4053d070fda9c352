package notelist

import android.view.View

import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment

/**
 * Hides the content layout and shows the footer only while there are no notes.
 */
fun updateEmptyViewAction(fragment: NoteListFragment, unit: Unit) {
    with(fragment) {
        // The content layout is hidden either way. Only the footer depends on whether any notes
        // are loaded.
        binding?.contentLayout?.visibility = View.GONE
        binding?.footerLayout?.visibility =
            if (noteViewModel.notes.isEmpty()) View.VISIBLE else View.GONE
    }
}
