package app.room.invite

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import app.callback.putJsonIntentExtra
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity
import gochat.thai.app.presentation.dialog.ReportMenuDialog

/** The invite-link item of the room's options menu: shows the invite link dialog under view. */
class ShowInviteDialogAction(
    private val menu: RoomInviteMenu,
    private val view: View,
    private val fragmentManager: FragmentManager
) : () -> Unit {
    override fun invoke() {
        menu.showInviteLinkDialog(view, fragmentManager)
    }
}

/** The QR-code item of the room's options menu; runs the menu's QR code step. */
class QrCodeOpenAction(private val openQrCode: () -> Unit) : () -> Unit {
    override fun invoke() {
        openQrCode()
    }
}

/** The setting item of the room's options menu: opens the group settings of the current room. */
class OpenSettingAction(private val menu: RoomInviteMenu) : () -> Unit {
    override fun invoke() {
        // Without a room the settings screen starts with no group extra.
        val intent = Intent(menu.activity, GroupSettingsActivity::class.java)
        menu.room?.let { intent.putJsonIntentExtra("extra_group_model", it) }
        menu.activity.startActivity(intent)
    }
}

/** The report item of the room's options menu: opens the report menu sheet. */
class DismissFragmentAction(private val fragmentManager: FragmentManager) : () -> Unit {
    override fun invoke() {
        ReportMenuDialog().show(fragmentManager, "ReportMenuDialog")
    }
}
