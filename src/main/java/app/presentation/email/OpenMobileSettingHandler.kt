/*
 * Confirm-dialog callback that closes the dialog and opens MobileNumberSettingActivity. It does
 * not finish EmailSettingInfoActivity, which remains beneath.
 */
package app.presentation.email

import android.content.Intent
import app.chat.dialog.ConfirmDialog
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity
import gochat.thai.app.presentation.mobile.MobileNumberSettingActivity

class OpenMobileSettingHandler(
    private val activity: EmailSettingInfoActivity
) : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        activity.startActivity(Intent(activity, MobileNumberSettingActivity::class.java))
    }
}
