/*
 * Reacts to a WorkInfo update by always showing the contact list. First it shows a general dialog,
 * but only if the work FAILED, its output flags a network failure and contacts permission was
 * granted.
 */
package app.contact

import com.snocko.goochat.R
import gochat.thai.app.presentation.settings.contact.SettingContactActivity
import kotlin.jvm.internal.Lambda
import androidx.work.WorkInfo
import unnamed.DialogLauncher

class SettingContactNetworkFailHandler(
    private val activity: SettingContactActivity

) : Lambda<Unit>(1), (WorkInfo) -> Unit {

    override fun invoke(info: WorkInfo) {

        // A missing key reads as false, so work without this output never triggers the dialog.
        val networkFail = info.outputData.getBoolean("key_network_fail", false)
        val forTimeout = info.state == WorkInfo.State.FAILED

        this.activity.let { ref ->

            if (forTimeout) {
                if (networkFail && ref.contactsPermissionGranted) {

                    DialogLauncher.showPickerDialog(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        ref.supportFragmentManager,
                        null
                    )

                }
            }

            ref.showContactList()
        }
    }
}
