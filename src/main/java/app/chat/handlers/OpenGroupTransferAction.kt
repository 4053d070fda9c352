/*
 * Starts the group transfer screen for one room from the chat list fragment's host activity when
 * the dialog action fires.
 */
package app.chat.handlers

import androidx.fragment.app.DialogFragment
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.ChatListFragment
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity

/**
 * Opens the group transfer activity for the room.
 */
class OpenGroupTransferAction(
    private val fragment: ChatListFragment,
    private val room: Room
) : Function1<DialogFragment, Unit> {

    override fun invoke(p1: DialogFragment) {
        // If the fragment has no activity, nothing is started.
        fragment.activity?.let { activity ->
            GroupTransferActivity.start(
                activity,
                room
            )
        }
    }
}
