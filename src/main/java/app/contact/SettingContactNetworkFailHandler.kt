package app.contact

import com.snocko.goochat.R
import gochat.thai.app.presentation.settings.contact.SettingContactActivity
import kotlin.jvm.internal.Lambda
import t6.v_2
import unnamed.DialogLauncher

class SettingContactNetworkFailHandler(
    private val activity: SettingContactActivity

) : Lambda<Unit>(1), (v_2) -> Unit {

    override fun invoke(info: v_2) {

        val networkFail = info.d.b("key_network_fail")
        // The dialog needs a FAILED state, the network-fail flag and a granted contacts
        // permission.
        val forTimeout = info.b == v_2.b_2.FAILED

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

            // The contact list is shown in every case, whether the dialog appeared or not.
            ref.showContactList()
        }
    }
}
