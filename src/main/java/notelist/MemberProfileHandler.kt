/*
 * Opens a member's profile from the stored user when one is found. Otherwise it asks the view
 * model to fetch the profile.
 */
package notelist

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment
import gochat.thai.app.presentation.profile.UserProfileActivity

class MemberProfileHandler(private val fragment: NoteListFragment) : Function1<Member?, Unit> {
    override fun invoke(member: Member?) {
        // A null member is looked up, and then fetched, with an empty id.
        val user = fragment.noteViewModel.userRepo.findUser(member?.id ?: "")
        if (user == null) {
            fragment.noteViewModel.getUserProfile(member?.id ?: "")
        } else {
            UserProfileActivity.Launcher.start(fragment.requireActivity(), user, false)
        }
    }
}
