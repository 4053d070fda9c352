/*
 * Runs the group action picked from the menu, keyed by the item's type id. Ids 1 and 2 open the
 * chat room and the group profile, 3 and 4 send a favorite toggle to the view model, 5 shows a
 * confirmation dialog that depends on the room's permission, and 6 opens the delete screen. The
 * menu is dismissed before any branch runs, and ids outside 1 to 6 only dismiss it.
 */
package app.contacts.group

import android.content.Intent
import app.callback.ImageUtils
import app.chat.dialog.ConfirmDialog
import app.chat.dialog.DialogMenuItem
import app.storage.UiText2
import com.snocko.goochat.R
import model.GroupPermission
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment
import gochat.thai.app.presentation.contacts.contacts_all.groups.delete.GroupDeleteActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.MenuDialog

/**
 * Dismisses the group menu and runs the action picked for the group.
 */
class GroupMenuSelectionHandler(
    private val fragment: GroupFragment,
    private val room: Room
) : (MenuDialog, DialogMenuItem) -> Unit {

    override fun invoke(dialog: MenuDialog, item: DialogMenuItem) {
        dialog.dismiss()
        when (item.type.id()) {
            // open the chat room
            1 -> {
                val act = fragment.activity
                if (act != null) {
                    // The chat room opens only while the fragment has both an activity and a
                    // non-null binding; otherwise the pick is silently ignored.
                    val b = fragment.binding
                    if (b != null) {
                        ChatRoomActivity.start(act, room)
                    }
                }
            }
            // open the group profile
            2 -> {
                val act = fragment.activity
                if (act != null) {
                    room?.let { GroupProfileActivity.start(act, it) }
                }
            }
            // toggle favorite
            3, 4 -> {
                // Ids 3 and 4 both send the inverse of the current flag. A null session id becomes
                // an empty string, and a null isFavorite counts as false, so it toggles to true.
                fragment.viewModel.favoriteTrigger.value =
                    Pair(room.sessionId ?: "", !(room.isFavorite ?: false))
            }
            5 -> {
                // Owners get an alert whose red right button leads to ownership transfer; every
                // other permission gets a destructive confirm dialog.
                if (room.groupPermission == GroupPermission.OWNER) {
                    // The owner is offered the ownership transfer screen
                    val dialog = DialogAlertMessage.DialogAlertMessageFactory.createFull(
                        message = UiText2.getInstance().getString(
                            R.string.tag_chats_list_020, R.string.def_chats_list_020),
                        textRight = UiText2.getInstance().getString(
                            R.string.tag_general_dialog_014, R.string.def_general_dialog_014),
                        textLeft = UiText2.getInstance().getString(
                            R.string.tag_chats_list_019, R.string.def_chats_list_019),
                        rightTextColor = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.red)
                    )
                    // Only the right button gets a handler, and the activity is read again at
                    // click time, so a detached fragment opens nothing.
                    dialog.onRightClick = {
                        val owner = fragment.activity
                        if (owner != null) {
                            GroupTransferActivity.Launcher.start(owner, room)
                        }
                    }
                    dialog.showAlert(fragment.childFragmentManager)
                } else {
                    ConfirmDialog.Builder(fragment.requireContext()).apply {
                        message = fragment.platformService.resolveText(R.string.tag_contacts_group_dialog_001, R.string.def_contacts_group_dialog_001)
                        confirmText = fragment.platformService.resolveText(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
                        destructive = true
                        // SessionIdSetter is given the fragment and room and runs when the dialog
                        // is shown, not when it is confirmed.
                        onShow = SessionIdSetter(fragment, room)
                    }.also { ConfirmDialog(it).show() }
                }
            }
            // open the delete screen
            6 -> {
                val ctx = fragment.context
                if (ctx != null) {
                    val b = fragment.binding
                    if (b != null) {
                        val intent = Intent(ctx, GroupDeleteActivity::class.java)
                        // The room travels to the delete screen as a JSON string extra under the
                        // key extra_group_model.
                        ImageUtils.putJsonIntentExtra(intent, "extra_group_model", room)
                        ctx.startActivity(intent)
                    }
                }
            }
        }
    }
}
