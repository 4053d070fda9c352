/*
 * A dialog callback that dismisses the stored alert, resets the media picker, may drop expired
 * media from the message in place, and then updates the adapter's media-expiry state for the row
 * at position.
 */
package app.chatroom.actions

import androidx.fragment.app.DialogFragment
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class MediaExpiryCleanupAction(
    private val alert: DialogAlertMessage,
    private val fragment: ChatRoomFragment,
    private val deleteExpired: Boolean,
    private val content: MessageContent,
    private val position: Int
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {

        alert.dismiss()
        fragment.resetMediaPicker()

        // Example: media [a expired, b, c] becomes [b, c] in the same list and the message is
        // refreshed; if all items have expired, the filtered list is empty and the message is left
        // unchanged.
        if (deleteExpired && !content.media.isNullOrEmpty()) {
            val nonExpiredMedia =
                content.media?.let { mediaList -> mediaList.filterNot { media -> media.isMediaExp } }
            if (!nonExpiredMedia.isNullOrEmpty()) {
                // Keep only the media that has not expired and refresh the message
                val mediaList = content.media
                mediaList?.clear()
                if (nonExpiredMedia != null) {
                    mediaList?.addAll(nonExpiredMedia)
                }
                fragment.updateMessages(listOf(content))
            }
        }

        // Runs whether or not media was removed, passing deleteExpired as select.
        fragment.viewModel.adapter
            .updateMessageMediaExp(position, select = deleteExpired)
    }
}
