/*
 * Posts a ShareMessagesEvent with the selected rooms and the view model's isEnabled flag, which
 * ShareWithContactViewModel itself observes, and then dismisses the dialog.
 */
package app.chat.share2

import app.event.EventBus
import app.event.ShareMessagesEvent
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShareSelectedRoomsAction(
    private val dialog: ShareWithContactDialog
) : () -> Unit {
    override fun invoke() {
        val dialog: ShareWithContactDialog = this.dialog
        val roomSelected = dialog.viewModel.selectedRooms()
        EventBus.post(ShareMessagesEvent(
            roomSelected,
            dialog.viewModel.isEnabled
        ))
        dialog.dismiss()
    }
}
