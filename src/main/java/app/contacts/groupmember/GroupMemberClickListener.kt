package app.contacts.groupmember

import android.view.View
import gochat.thai.app.presentation.dialog.AvatarMenuDialog

/**
 * The remove-photo row of AvatarMenuDialog: the tap goes to the dialog's onBind as item 3, after
 * the gallery row's 2 (AvatarMenuClickListener). [kind] is the poster's (1); nothing else uses it.
 */
class GroupMemberClickListener(
    private val kind: Int,
    private val dialog: AvatarMenuDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.onBind?.invoke(dialog, 3)
    }
}
