/*
 * A dialog callback that forwards the captured message contents by launching the view model's
 * forward coroutine in viewModelScope, so the work is not tied to the dialog.
 */
package app.chatroom.actions

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import kotlinx.coroutines.launch

internal class ForwardMessageDialogCallback(
   private val fragment: ChatRoomFragment,
   private val messageContent: List<MessageContent>,
) : (DialogFragment) -> Unit {
   override fun invoke(it: DialogFragment) {
      val viewModel = fragment.viewModel
      viewModel.viewModelScope.launch { viewModel.forwardMessagesCoroutine(messageContent) }
   }
}
