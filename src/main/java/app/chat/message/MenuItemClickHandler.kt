/*
 * Acts on a choice from the menu dialog that OtherMessageTypeClickHandler opens for CONTACT. The
 * dialog is always dismissed first. FRIENDS then starts ShareContactsActivity. STRANGERS starts
 * ShareContactsMobileActivity, but only after a contacts permission request reports success. Every
 * other option only closes the dialog.
 */
package app.chat.message

import android.content.Intent
import app.callback.requestContactsPermission
import app.chat.dialog.DialogMenuItem
import app.chat.model.MenuOptionType
import gochat.thai.app.presentation.chat.share_contact_mobile.ShareContactsMobileActivity
import gochat.thai.app.presentation.chat.share_contacts.ShareContactsActivity
import gochat.thai.app.presentation.customview.other_message_type.OtherMessageTypeLayout
import gochat.thai.app.presentation.dialog.MenuDialog

class MenuItemClickHandler(
        private val layout: OtherMessageTypeLayout
) : (MenuDialog, DialogMenuItem) -> Unit {
    override fun invoke(
            menuDialog: MenuDialog,
            data: DialogMenuItem
    ) {
        // Dismissing before the when means every option closes the menu, including the ones with
        // no branch.
        menuDialog.dismiss()
        when(data.type) {
            MenuOptionType.FRIENDS -> {
                layout.context.startActivity(
                        Intent(layout.context, ShareContactsActivity::class.java)
                )
            }

            MenuOptionType.STRANGERS -> {
                // activity is nullable, so when the layout has none, neither the permission
                // request nor the screen is started.
                layout.activity?.requestContactsPermission(true) {
                    // The screen opens only when the permission callback reports true; a refusal
                    // leaves the user on the current view.
                    if (it) {
                        layout.context.startActivity(
                                Intent(layout.context, ShareContactsMobileActivity::class.java)
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
