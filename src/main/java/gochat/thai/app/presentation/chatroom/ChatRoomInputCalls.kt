package gochat.thai.app.presentation.chatroom

import app.chatroom.adapter.ChatMessageAdapter
import activity.observers.ChatMessageItem
import androidx.fragment.app.FragmentManager
import app.callback.showConfirmDialog
import app.databinding.ChatRoomBinding
import extensions.UiExtensions
import app.databinding.MessageInputBinding
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.customview.ChatToolLayout

/** The input bar's message box under its layout id. */
val MessageInputBinding.edtMessage get() = editTextComposeMessage

/** The text typed in the input bar. */
fun ChatToolLayout.getTextContent(): String = binding.editTextComposeMessage.text?.toString().orEmpty()

/** Empties the input bar (the mentions follow the text). */
fun ChatToolLayout.clearInput() {
    binding.editTextComposeMessage.setText("")
}

/** Copies of the messages chosen in the selection, in time order, each with only its ticked, unexpired media. */
fun ChatMessageAdapter.getSelectedContents(): ArrayList<MessageContent> = getMessageSelectedNotMediaExpire()

/** How many rows are chosen in the list's selection mode. */
fun ChatMessageAdapter.getSelectedCount(): Int = countSelectedMessages()

/** How many rows of the list are messages (date headers and placeholders left out). */
fun ChatMessageAdapter.getMessageCount(): Int = countMessages()

/** Redraws the given rows with their changed messages. */
fun ChatMessageAdapter.updateItems(list: List<ChatMessageItem>) = updateMessages(list)

/** The screen's coordinator, where its snackbars show. */
val ChatRoomBinding.coordinatorView get() = coordinatorLayout

/** The input bar's message box, as the room state restores a draft into it. */
val MessageInputBinding.messageInput get() = editTextComposeMessage

/** Puts the text into the input bar with the cursor after it. */
fun ChatToolLayout.setMessage(text: String) {
    binding.editTextComposeMessage.setText(text)
    binding.editTextComposeMessage.setSelection(binding.editTextComposeMessage.text?.length ?: 0)
}

/**
 * The confirm dialog (cancel on the left, confirm on the right) with plain callbacks, as the
 * chat's share steps call it; the action tag names the share step and the dialog needs none.
 */
fun UiExtensions.showConfirmDialog(
    manager: FragmentManager,
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    @Suppress("UNUSED_PARAMETER") actionTag: String
) = showConfirmDialog(manager, title, message, { onConfirm() }, { onCancel() })
