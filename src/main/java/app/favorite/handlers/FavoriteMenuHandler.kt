/*
 * Runs the action of the item chosen in a favorite room's menu, dismissing the dialog first. The
 * item type id picks the action: open the chat room, open the group profile, flip the room's
 * favorite flag through the view model's toggle trigger, leave the group, or open the group delete
 * screen. Leaving depends on permission. An owner gets an alert whose right button leads to
 * GroupTransferDialogHandler; anyone else gets a destructive confirm dialog wired to
 * RoomSessionSetter. Ids outside 1 to 6 do nothing beyond the dismissal.
 */
package app.favorite.handlers

import app.storage.UiText2

import android.content.Intent
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import gochat.thai.app.presentation.contacts.contacts_all.groups.delete.GroupDeleteActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.MenuDialog
import app.chat.dialog.ConfirmDialog
import app.chat.dialog.DialogMenuItem
import model.GroupPermission
import androidx.core.content.ContextCompat
import app.callback.ImageUtils

class FavoriteMenuHandler(private val fragment: FavoriteFragment, private val room: Room) : (MenuDialog, DialogMenuItem) -> Unit {
    override fun invoke(dialog: MenuDialog, menuItem: DialogMenuItem) {
        dialog.dismiss()
        when (menuItem.type.id()) {
            1 -> {
                // mở tin nhắn
                fragment.activity?.let { activity ->
                    fragment.binding?.let {
                        // The chat room starts only when the fragment's binding is non-null as
                        // well as its activity.
                        ChatRoomActivity.start(activity, room)
                    }
                }
            }
            2 -> {
                // mở hồ sơ nhóm
                fragment.activity?.let {
                    GroupProfileActivity.start(it, room)
                }
            }
            // Ids 3 and 4 post the same pair: the session id (an empty string when null) and the
            // negated favorite flag. A null flag counts as false, so it is posted as true.
            3 -> {
                // bật/tắt yêu thích
                fragment.favoriteViewModel.toggleTrigger.setValue((room.sessionId ?: "") to !(room.isFavorite ?: false))
            }
            4 -> {
                // bật/tắt yêu thích
                fragment.favoriteViewModel.toggleTrigger.setValue((room.sessionId ?: "") to !(room.isFavorite ?: false))
            }
            5 -> {
                // rời nhóm
                if(room.groupPermission == GroupPermission.OWNER) {
                    val message = DialogAlertMessage.DialogAlertMessageFactory.createFull(
                        message = UiText2.getInstance().getString(R.string.tag_chats_list_020, R.string.def_chats_list_020),
                        textRight = UiText2.getInstance().getString(R.string.tag_chats_list_019, R.string.def_chats_list_019),
                        rightTextColor = ContextCompat.getColor(fragment.requireContext(), R.color.red)
                    )
                    // Only the right button is given a handler; that handler opens the group
                    // transfer screen for this room.
                    message.onRightClick = GroupTransferDialogHandler(fragment, room)
                    message.showAlert(fragment.childFragmentManager)
                } else {
                    val builder = ConfirmDialog.Builder(fragment.requireContext())
                    builder.message = fragment.platformService.resolveText(
                        R.string.tag_contacts_group_dialog_001,
                        R.string.def_contacts_group_dialog_001
                    )
                    builder.confirmText = fragment.platformService.resolveText(
                        R.string.tag_general_dialog_002,
                        R.string.def_general_dialog_002
                    )
                    builder.destructive = true
                    // The room reaches RoomSessionSetter only through onShow. The confirm dialog
                    // itself holds just its text and the destructive flag.
                    builder.onShow = RoomSessionSetter(fragment, room)
                    ConfirmDialog(builder).show()
                }
            }
            6 -> {
                // giải tán nhóm
                fragment.context?.let {
                    fragment.binding?.run {
                        val intent = Intent(it, GroupDeleteActivity::class.java)
                        // The room is stored as an object extra under the key extra_group_model
                        // before GroupDeleteActivity starts.
                        ImageUtils.putObjectExtra(intent, "extra_group_model", room)
                        it.startActivity(intent)
                    }
                }
            }
        }
    }
}
