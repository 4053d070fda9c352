/*
 * Serves as the right-button handler of the owner's leave-group alert. It opens the group transfer
 * screen for the given room when the fragment still has an activity; the dialog argument is not
 * used.
 */
package app.favorite.handlers

import androidx.fragment.app.DialogFragment
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity

class GroupTransferDialogHandler(private val fragment: FavoriteFragment, private val room: Room) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        // chuyển quyền
        fragment.activity?.let {
            GroupTransferActivity.start(it, room)
        }
    }
}
