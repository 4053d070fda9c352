package app.vision

import accountsettings.MenuItemClickHandler
import android.content.Intent
import android.view.View
import gochat.thai.app.presentation.dialog.AvatarMenuDialog
import gochat.thai.app.presentation.me.account.AccountSettingActivity
import gochat.thai.app.presentation.me.delete_account.DeleteAccountActivity
import gochat.thai.app.presentation.me.edit.SetGochatIdActivity
import gochat.thai.app.presentation.me.edit.SetStatusMessageActivity
import gochat.thai.app.presentation.mobile.MobileNumberSettingActivity

/**
 * The account settings rows: 0 status message, 1 GoChat ID, 2 the avatar menu, 3 phone number and
 * any other value the delete-account screen.
 */
class AccountItemClickListener(private val action: Int, private val activity: AccountSettingActivity) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        val screen = when (action) {
            0 -> SetStatusMessageActivity::class.java
            1 -> SetGochatIdActivity::class.java
            2 -> {
                // The delete row is offered only while the user has an avatar.
                val avatar = activity.viewModel.pref.getUser()?.avatars?.source
                val dialog = AvatarMenuDialog(!avatar.isNullOrEmpty())
                dialog.onBind = MenuItemClickHandler(activity)
                dialog.show(activity.supportFragmentManager, "avatar.menu.dialog")
                return
            }
            3 -> MobileNumberSettingActivity::class.java
            else -> DeleteAccountActivity::class.java
        }
        activity.startActivity(Intent(activity, screen))
    }
}
