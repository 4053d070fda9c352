package notelist

import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment
import gochat.thai.app.presentation.profile.UserProfileActivity

/**
 * Opens the profile of the loaded friend, if there is one.
 */
fun showUserProfileAction(fragment: NoteListFragment, unit: Unit) {
    with(fragment) {
        // Does nothing until fetchFriendProfile has stored a friend.
        noteViewModel.friendUser?.let { UserProfileActivity.start(requireActivity(), it, false) }
    }
}
