/*
 * Turns the option picked in the delete menu into one call on the pin activity: the two
 * everyone-wide choices and the group choice pass true to deleteSelectedMessages, the personal
 * choice passes false, and any other option deletes nothing. The dialog is closed in every case.
 */
package app.chat.pin

import app.model.DeleteMessageOptionsType
import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog
import gochat.thai.app.presentation.pin.PinActivity

/**
 * Handles delete-option selection in the pin screen's delete dialog,
 * then dismisses the dialog.
 */
class PinDeleteOptionsHandler(private val activity: PinActivity) :
    ((DeleteMessageOptionsMenuDialog, DeleteMessageOptionsType) -> Unit) {
    override fun invoke(fragment: DeleteMessageOptionsMenuDialog, menu: DeleteMessageOptionsType) {
        when (menu) {
            DeleteMessageOptionsType.DELETE_FOR_ME_AND_FRIEND,
            DeleteMessageOptionsType.DELETE_FOR_EVERYONE -> activity.deleteSelectedMessages(true)
            DeleteMessageOptionsType.DELETE_FOR_ME -> activity.deleteSelectedMessages(false)
            DeleteMessageOptionsType.DELETE_FOR_EVERYONE_GROUP -> activity.deleteSelectedMessages(true)
            else -> {}
        }
        fragment.dismiss()
    }
}
