/*
 * Built for one room and run as a dialog callback: the dialog argument is ignored and the room is
 * posted to the view model's tabSelection paired with ChatTabAction.DELETE.
 */
package app.chat.handlers

import androidx.fragment.app.DialogFragment
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.ChatListFragment
import model.ChatTabAction

class ChatListDeleteRoomHandler(private val fragment: ChatListFragment, private val room: Room) :
    (DialogFragment) -> Unit {

    override fun invoke(it: DialogFragment) {
        with(fragment) {
            viewModel.run {
                tabSelection.value = ChatTabAction.DELETE to room
            }
        }
    }
}
