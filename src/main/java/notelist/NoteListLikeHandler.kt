/*
 * Handles a note selection. A true flag opens the note detail screen with the view model's room,
 * and a false one opens the note's link; its (Note, Boolean) shape matches
 * NoteListAdapter.onNoteSelect.
 */
package notelist

import androidx.appcompat.app.AppCompatActivity
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment
import app.ui.ViewHelper

class NoteListLikeHandler(
    private val fragment: NoteListFragment
) : (Note, Boolean) -> Unit {

    override fun invoke(note: Note, isClickLike: Boolean) {
        if (isClickLike) {
            val activity = fragment.requireActivity()
            val room = fragment.noteViewModel.room
            NoteDetailActivity.NoteDetailLauncher.start(activity, note, room)
        } else {
            // The url opens only when the fragment's activity is an AppCompatActivity; a note
            // without a link passes an empty url.
            fragment.activity?.apply {
                if (this is AppCompatActivity) {
                    val url = note.linkMetaData?.url.orEmpty()
                    ViewHelper.openUrl(this, url)
                }
            }
        }
    }
}
