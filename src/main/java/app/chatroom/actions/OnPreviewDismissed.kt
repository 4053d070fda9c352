package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import app.chat.MediaItem

class OnPreviewDismissed(
    private val onDone: () -> Unit,
    private val chatRoomFragment: ChatRoomFragment,
    private val message: MediaItem?
) : (List<MediaItem>, Boolean, Boolean) -> Unit {
    override fun invoke(items: List<MediaItem>, checkedAll: Boolean, checkedNone: Boolean) {
        // onDone runs before anything else.
        onDone()

        val viewModel = chatRoomFragment.previewDialog?.getViewModel()
        val adapter = viewModel?.adapter
        // Items are read here, before the dialog is dismissed below.
        val uncheckedItems: List<MediaItem>? = adapter?.getCheckedItems()?.filter { (it as MediaItem).selected }

        chatRoomFragment.previewDialog?.dismissDialog()

        // An empty list reopens the original message if present, one item opens that item, more
        // show the picker; null does nothing.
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
