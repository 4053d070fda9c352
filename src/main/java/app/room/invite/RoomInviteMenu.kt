/*
 * Builds a chat room's invite options popup and the dialogs it opens. The room is read again from
 * roomProvider on every access, so each call sees the current room. getInviteText picks what gets
 * shared: for official rooms, the QR code of the user in room.userInfo, looked up once and cached
 * in qrCodeText; for other rooms, the room's invite link. showOptionsMenu is the entry point. It
 * hides every inflated item, shows items again from the room's flags, and routes clicks to a
 * MenuItemClickListener built from four actions. A confirmed link in showInviteLinkDialog leads on
 * to showShareDialog.
 */
package app.room.invite

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentManager
import app.callback.MenuItemClickListener
import app.callback.putJsonIntentExtra
import app.callback.showRoomSnackbarDefaults
import app.chat.dialog.DialogInviteState
import org.koin.java.KoinJavaComponent
import app.storage.UiText2
import app.user.UserRepository
import app.ui.ViewHelper
import com.google.android.material.snackbar.Snackbar
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.dialog.DialogInviteLink
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity

/**
 * Takes a provider rather than a Room, so each use sees the latest value; the provider may return
 * null, and every read below then falls back to false or an empty string.
 */
class RoomInviteMenu(
    val activity: BaseActivity<*>,
    val roomProvider: () -> Room?
) {
    /**
     * ChatServiceLambda runs on the first read of value, not at construction.
     */
    val stringsProvider = lazy(ChatServiceLambda)

    /**
     * Koin lazy injection: the repository is resolved on the first read of value, which happens in
     * getInviteText.
     */
    val userRepo: Lazy<UserRepository> = KoinJavaComponent.inject(UserRepository::class.java)

    // QR code of the official room's account, looked up once
    var qrCodeText: String? = null

    /**
     * Current room, fetched from the provider on each access.
     */
    val room: Room?
        get() = roomProvider.invoke()

    /**
     * The last popup shown by showOptionsMenu; each call replaces it.
     */
    var popupMenu: PopupMenu? = null

    // Official rooms share the account's QR code, other rooms their invite link.
    fun getInviteText(): String {
        return if (room?.isOfficial == true) {
            // Once set, the cache is kept even when it is an empty string because the user or its
            // QR code was missing, so the repository is queried only once.
            if (qrCodeText == null) {
                qrCodeText = userRepo.value.findUser(room?.userInfo?.id ?: "")?.qrCode ?: ""
            }
            qrCodeText ?: ""
        } else {
            room?.inviteLink ?: ""
        }
    }

    /**
     * Hands the invite text to the dialog as a DialogInviteState under "key_extra_state". Picking
     * the link copies it and shows a snackbar; confirming it opens the share dialog with the same
     * root view and fragment manager.
     */
    fun showInviteLinkDialog(rootView: View, fragmentManager: FragmentManager) {
        DialogInviteLink().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "key_extra_state",
                    DialogInviteState(getInviteText())
                )
            }
            onLinkSelected = { s ->
                dismiss()
                ViewHelper.copyToClipboard(this@RoomInviteMenu.activity, s)
                Snackbar.make(rootView, stringsProvider.value.getString(com.snocko.goochat.R.string.tag_group_invite_settings_dialog_001, com.snocko.goochat.R.string.def_group_invite_settings_dialog_001), Snackbar.LENGTH_LONG).show()
            }
            onLinkConfirmed = {
                showShareDialog(rootView, fragmentManager)
            }
        }.show(fragmentManager, "dialog_invite_link")
    }

    /**
     * Offers the invite text for sharing with contacts, tagged with the room's session id; once
     * rooms are picked, a snackbar for those room ids is shown on rootView.
     */
    fun showShareDialog(rootView: View, fragmentManager: FragmentManager) {
        ShareWithContactDialog.newInstance(
            room?.sessionId ?: "",
            getInviteText()
        ).apply {
            onRoomsSelected = { roomIds ->
                fragmentManager.showRoomSnackbarDefaults(
                    roomIds = ArrayList(roomIds),
                    rootView = rootView,
                    activity = this@RoomInviteMenu.activity,
                    room = room
                ).show()
            }
        }.showDialog(fragmentManager)
    }

    fun showOptionsMenu(view: View, menuButton: FrameLayout, fragmentManager: FragmentManager) {
        val ownerMenu = room?.isMeOwner == true
        // Link and QR items need either a group chat that allows link invites or an official room.
        val allowInviteLink = (room?.isGroupChat == true && room?.allowLinkInvite == true) || room?.isOfficial == true
        val userInGroupAllowedSetting = room?.isMeMember == true

        val linkInviteCallback: () -> Unit = { showInviteLinkDialog(view, fragmentManager) }
        val qrCodeCallback: () -> Unit = {
            if (room?.isOfficial == true) {
                if (qrCodeText == null) {
                    // Called only to fill qrCodeText; its return value is ignored.
                    getInviteText()
                }
                QRCodeActivity.Launcher.start(activity, qrCodeText ?: "")
            } else {
                val groupRoom = room
                val intent = Intent(activity, QRCodeActivity::class.java)
                // For non-official rooms the room itself goes in as a JSON extra; with no room the
                // activity starts without it.
                if (groupRoom != null) {
                    intent.putJsonIntentExtra("extra_group_model", groupRoom)
                }
                activity.startActivity(intent)
            }
        }
        val settingsCallback = OpenSettingAction(this)
        val reportCallback = DismissFragmentAction(fragmentManager)

        // The four actions are passed in this order, and the listener decides which menu item
        // triggers which.
        val modAction = MenuItemClickListener(ShowInviteDialogAction(this, view, fragmentManager), QrCodeOpenAction(qrCodeCallback), settingsCallback, reportCallback)
        val ctw = ContextThemeWrapper(activity, com.snocko.goochat.R.style.AppPopUpMenuStyle)
        val menu = PopupMenu(ctw, menuButton)
        menu.menuInflater.inflate(com.snocko.goochat.R.menu.options_menu, menu.menu)

        // Every item starts hidden, so only the items enabled by the checks below appear.
        for (index in 0 until menu.menu.size()) {

            // A null item at a valid index throws instead of being skipped.
            val item: MenuItem? = menu.menu.getItem(index) ?: throw IndexOutOfBoundsException()
            item?.let {
                it.isVisible = false
            }

        }
        if (allowInviteLink) {
            menu.menu.findItem(com.snocko.goochat.R.id.app_bar_link)?.isVisible = true
            // Titles are resolved through UiText2 from a tag and a default string id, replacing
            // the menu resource's titles.
            menu.menu.findItem(com.snocko.goochat.R.id.app_bar_link)?.let { menuItem ->
                menuItem.title = UiText2.getInstance().resolveText(com.snocko.goochat.R.string.tag_general_dialog_044, com.snocko.goochat.R.string.def_general_dialog_044)
            }
            menu.menu.findItem(com.snocko.goochat.R.id.app_bar_qr_code)?.isVisible = true
            menu.menu.findItem(com.snocko.goochat.R.id.app_bar_qr_code)?.let { menuItem ->
                menuItem.title = UiText2.getInstance().resolveText(com.snocko.goochat.R.string.tag_general_dialog_045, com.snocko.goochat.R.string.def_general_dialog_045)
            }
        }

        if (userInGroupAllowedSetting) {
            menu.menu.findItem(com.snocko.goochat.R.id.app_bar_setting)?.isVisible = true
            menu.menu.findItem(com.snocko.goochat.R.id.app_bar_setting)?.let { menuItem ->
                menuItem.title = UiText2.getInstance().resolveText(com.snocko.goochat.R.string.tag_general_dialog_019, com.snocko.goochat.R.string.def_general_dialog_019)
            }
        }

        // Report appears for anyone who is not the owner, members or not.
        if (!ownerMenu) {
            menu.menu.findItem(com.snocko.goochat.R.id.app_bar_report)?.isVisible = true
            menu.menu.findItem(com.snocko.goochat.R.id.app_bar_report)?.let { menuItem ->
                menuItem.title = UiText2.getInstance().resolveText(com.snocko.goochat.R.string.tag_general_dialog_037, com.snocko.goochat.R.string.def_general_dialog_037)
            }
        }

        menu.setOnMenuItemClickListener(modAction)
        // Makes item icons show in the popup.
        menu.setForceShowIcon(true)
        menu.show()
        popupMenu = menu
    }
}
