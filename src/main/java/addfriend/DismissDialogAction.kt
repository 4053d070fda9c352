/*
 * Ignores the dialog it receives and puts the friend's id into searchQuery, so searchResult
 * reloads that user through contactFriendBlock; a null id throws at the !!.
 */
package addfriend

import androidx.fragment.app.DialogFragment
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.add.AddFriendActivity

internal class DismissDialogAction(private val activity: AddFriendActivity, private val friend: User) : (DialogFragment) -> (Unit){

    override fun invoke(dialog: DialogFragment) {
        activity.viewModel.searchQuery.value = friend.id!!
    }
}
