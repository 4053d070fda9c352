/*
 * Takes a boolean answer and does nothing on false. On true it shows the permission prompt. With a
 * network it then marks permission granted and queues the auto-add-friend work; without one it
 * shows the contact list and a general dialog.
 */
package app.contact

import com.snocko.goochat.R
import gochat.thai.app.presentation.settings.contact.SettingContactActivity
import kotlin.jvm.internal.Lambda
import app.callback.isNetworkAvailable
import unnamed.DialogLauncher

class SettingContactNetworkPermissionHandler(
    private val activity: SettingContactActivity
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(connectionState: Boolean) {
        this.activity.let { ref ->

            if (connectionState) {
                ref.showPermissionPrompt()
                if (ref.isNetworkAvailable) {
                    // Set before the work is queued because SettingContactNetworkFailHandler
                    // checks this flag before showing its network dialog.
                    ref.contactsPermissionGranted = true
                    ref.viewModel.repo.enqueueAutoAddFriendWork(true)
                } else {
                    ref.showContactList()
                    DialogLauncher.showPickerDialog(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        ref.supportFragmentManager,
                        null
                    )
                }

            }
        }
    }
}
