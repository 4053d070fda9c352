package app.mediapreview

import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import app.model.DeleteMessageOptionsType as DeleteMenuOption

class MediaMenuResultHandler(
    private val pager: DialogFullMediaPager
) : (DeleteMessageOptionsMenuDialog, DeleteMenuOption) -> Unit {

    override fun invoke(dialogRes: DeleteMessageOptionsMenuDialog, menu: DeleteMenuOption) {
        // The first menu entry passes true, the next two pass false
        when (menu.ordinal) {
            0 -> pager.deleteCurrentMedia(true)
            1 -> pager.deleteCurrentMedia(false)
            2 -> pager.deleteCurrentMedia(false)
            // The dialog's "for me and friend" row deletes on both sides, as in the chat room.
            DeleteMenuOption.DELETE_FOR_ME_AND_FRIEND.ordinal -> pager.deleteCurrentMedia(true)
        }
        // The dialog is dismissed after every choice, including ordinals with no branch, which
        // delete nothing.
        dialogRes.dismiss()
    }
}
