package notelist

import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment

/**
 * Scrolls the note list back to its first item.
 */
fun scrollToTopAction(fragment: NoteListFragment, unit: Unit) {
    with(fragment) {
        // Does nothing once the binding or its list is gone.
        binding?.itemList?.scrollToPosition(0)
    }
}
