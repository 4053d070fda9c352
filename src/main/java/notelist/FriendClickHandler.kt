/*
 * Handles a click on a user by asking the note view model to fetch that user's profile. A null
 * user does nothing.
 */
package notelist

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment

class FriendClickHandler(private val fragment: NoteListFragment) : Function1<User?, Unit> {
    override fun invoke(user: User?) {
        user?.let {
            fragment.noteViewModel.getUserProfile(it.id)
        }
    }
}
