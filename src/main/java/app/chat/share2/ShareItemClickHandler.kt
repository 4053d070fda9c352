/*
 * Handles a tap on a room entry in the share dialog by refreshing the title, showing the header
 * only while some entry is selected, and, for a non-selectable entry, opening
 * ShareMessagesActivity with the chosen rooms. The mode and payload come from flags in the
 * dialog's view model, checked in a fixed order: shared content first, then text versus messages,
 * then forward versus plain share. The cast of dialog.activity throws if the dialog is not
 * attached to an AppCompatActivity.
 */
package app.chat.share2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.chat.RoomSelection
import app.ui.MessageFactory
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShareItemClickHandler(
    private val dialog: ShareWithContactDialog
) : (RoomSelection, Int) -> Unit {
    override fun invoke(item: RoomSelection, position: Int) {
        val dialog = this.dialog
        
        dialog.updateTitle()

        // This stays false while the adapter is not set yet, so the header stays hidden.
        var isSelected = false
        val currentAdapter = dialog.viewModel.roomAdapter
        if (currentAdapter != null) {
             isSelected = currentAdapter.getSelectedItems().isNotEmpty()
        }
        
        dialog.binding?.titleOne?.let { 
            it.visibility = if (isSelected) View.VISIBLE else View.GONE
        }

        // Selectable entries stop here after the header update, and only a non-selectable entry
        // goes on to start sharing.
        if (item.isSelectable) return

        // Shared content is sent as the selection with no messages, in upload mode.
        if (dialog.viewModel.hasSharedContent) {
            ShareMessagesActivity.start(
                dialog.activity as AppCompatActivity,
                dialog.viewModel.shareText ?: "",
                null,
                dialog.viewModel.selection,
                dialog.viewModel.selectedRooms(),
                showAlert = false,
                localMedia = null,
                dialog.viewModel.canSend,
                null,
                ShareMessagesActivity.Mode.UPLOAD_SHARE_MEDIA
            )
        } else {
            // Text sharing wraps mediaText, or an empty string if it is null, in one newly built
            // message.
            val messages = if (dialog.viewModel.shareAsText) {
                val track = MessageFactory.createMessageContent(
                    "",
                    dialog.viewModel.mediaText ?: "",
                     null,
                     0,
                     null,
                     null,
                     false,
                     null,
                     null,
                     null,
                )
                listOf(track)
            } else {
                dialog.viewModel.messages
            }

            val mode = if (dialog.viewModel.forwardMedia) {
                ShareMessagesActivity.Mode.SHARE_DOWNLOAD_MEDIA
            } else {
                ShareMessagesActivity.Mode.SHARE
            }

            ShareMessagesActivity.start(
                dialog.activity as AppCompatActivity,
                dialog.viewModel.shareText ?: "",
                messages,
                null,
                dialog.viewModel.selectedRooms(),
                showAlert = false,
                null,
                dialog.viewModel.canSend,
                null,
                mode
            )
        }
    }
}
