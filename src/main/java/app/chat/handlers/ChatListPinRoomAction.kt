package app.chat.handlers

import androidx.fragment.app.DialogFragment
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.ChatListFragment

/**
 * Posts the room's session id paired with true to the chat list view model.
 */
class ChatListPinRoomAction(
    private val fragment: ChatListFragment,
    private val room: Room
) : Function1<DialogFragment, Unit> {

    override fun invoke(p1: DialogFragment) {
        // A null session id is posted as an empty string. True tells this apart from mark-as-read,
        // which posts false to the same trigger.
        fragment.viewModel
            .sessionTrigger.value = room.sessionId.orEmpty() to true
    }
}
