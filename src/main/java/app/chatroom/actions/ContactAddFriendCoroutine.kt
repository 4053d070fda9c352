/*
 * Sends an add-friend request for the view model's current user, passing a login type name derived
 * from where that user was added from, and reacts to each status event. invoke suspends while
 * collecting the LiveData as a Flow, so it must run in a coroutine.
 */
package app.chatroom.actions

import androidx.lifecycle.asFlow
import app.callback.ImageUtils
import model.AddType
import app.storage.UiText
import com.snocko.goochat.R
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

class ContactAddFriendCoroutine(
    private val viewModel: ChatRoomViewModel
) {
    suspend fun invoke() {
        // With no user, an empty id is sent and a null addedFrom goes to AddType.fromValue.
        val userId = viewModel.user?.id.orEmpty()
        val addedFrom = viewModel.user?.addedFrom
        val loginType = AddType.fromValue(addedFrom)

        viewModel.contactsRepo.addContactFriend(userId, ImageUtils.getLoginTypeName(loginType))
            .asFlow()
            .collect { event ->
                viewModel.refreshMessages()
                // Branches are keyed by the ordinal of the result status
                when (event.status.ordinal) {
                    // Messages are refreshed before every branch, so ordinal 1 needs nothing more,
                    // and the else branch refreshes a second time.
                    1 -> {}

                    2 -> {
                        viewModel.setMessage(UiText.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034))
                    }

                    4 -> {
                        viewModel.loadRoomInfo()
                    }

                    5 -> {
                        viewModel.setMessage(UiText.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034))
                    }

                    else -> viewModel.refreshMessages()
                }
            }
    }
}
