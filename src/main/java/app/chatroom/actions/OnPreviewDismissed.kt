/*
 * Dismiss handler for the media preview dialog: it runs onDone, reads the selected items from the
 * dialog's adapter, closes the dialog, and then opens a single item or reopens the picker
 * depending on how many items remain.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import app.chat.Media

class OnPreviewDismissed(
    private val onDone: () -> Unit,
    private val chatRoomFragment: ChatRoomFragment,
    private val message: Media?
) : (List<Media>?, Boolean, Boolean) -> Unit {
    override fun invoke(items: List<Media>?, checkedAll: Boolean, checkedNone: Boolean) {
        onDone()

        val viewModel = chatRoomFragment.previewDialog?.viewModel
        val adapter = viewModel?.mediaAdapter
        // Keeps only items with isSelected set; a null anywhere in the dialog, view model or
        // adapter chain makes the whole list null.
        val uncheckedItems: List<Media>? = adapter?.getCheckedItems()?.filter { it.isSelected }

        chatRoomFragment.previewDialog?.dismissDialog()

        // An empty list opens the original message if there is one, a single item opens that item,
        // two or more reopen the picker, and null does nothing.
        when {
            uncheckedItems?.isEmpty() == true -> {
                if (message != null) {
                    chatRoomFragment.openMedia(message)
                }
            }
            uncheckedItems?.size == 1 -> {
                val selectedItem = uncheckedItems?.firstOrNull()
                if (selectedItem != null) {
                    chatRoomFragment.openMedia(selectedItem)
                }
            }
            uncheckedItems != null -> {
                chatRoomFragment.showMediaPicker(uncheckedItems.toMutableList())
            }
        }
    }
}
