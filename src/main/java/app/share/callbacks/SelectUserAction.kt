/*
 * On callback, deselects the user, posts it as the activity's selected user and refreshes the
 * selection UI.
 */
package app.share.callbacks

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.share_contacts.ShareContactsActivity

class SelectUserAction(val activity: ShareContactsActivity) : (User, Int) -> Unit {
    override fun invoke(user: User, position: Int) {
        // Cleared before posting, so observers receive the user already deselected.
        user.isSelected = false
        with(activity) {
            viewModel.selectedUser.postValue(user)
            updateSelectionUi()
        }
    }

}
