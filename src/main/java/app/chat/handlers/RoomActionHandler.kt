package app.chat.handlers

import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import model.ChatTabAction
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.ChatListFragment
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import app.storage.UiText2 as Translations

/**
 * Lambda handler for room actions from the long-tap dialog.
 */
class RoomActionHandler(private val fragment: ChatListFragment, private val room: Room) :
    (ChatTabLongTapDialog, ChatTabAction) -> Unit {

    /**
     * Branches on the ordinal, so reordering ChatTabAction constants changes which branch runs.
     * The menu's PIN and UNPIN (0, 1) go with MUTE..UNHIDE, and its leave option (DELETE, 7) opens
     * the leave dialog; ordinals above 10 do nothing here.
     */
    override fun invoke(dialog: ChatTabLongTapDialog, type: ChatTabAction) {
        when (type.ordinal) {
            ChatTabAction.MARK_AS_READ.ordinal -> {
                val dialogInfo = DialogAlertMessage.DialogAlertMessageFactory.createFull(
                    "",
                    Translations.getInstance().getString(R.string.tag_chats_list_023, R.string.def_chats_list_023),
                    Translations.getInstance().getString(R.string.tag_general_dialog_014, R.string.def_general_dialog_014),
                    false,
                    Translations.getInstance().getString(R.string.tag_chats_list_024, R.string.def_chats_list_024),
                    ContextCompat.getColor(fragment.requireContext(), R.color.red),
                    false,
                    ""
                )
                // Marking read (ChatListPinRoomAction posts to the mark-read trigger) happens only
                // when the alert's right button is clicked, not when this handler is invoked.
                dialogInfo.onRightClick = ChatListPinRoomAction(fragment, room)
                dialogInfo.showAlert(fragment.childFragmentManager)
            }

            // These six actions share one path. The action is posted together with the room so
            // the view model can tell them apart.
            0, 1, 2, 3, 4, 5 -> fragment.viewModel.tabSelection.value = Pair(type, room)

            6 -> {
                val sessionId = room.sessionId
                // A room with a null sessionId is posted as an empty string.
                fragment.viewModel.sessionTrigger.value = (sessionId ?: "") to false
            }

            7, 8 -> {
                ChatListFragment.showLeaveRoomDialog(fragment, room)
            }

            9 -> {
                val dialogInfo = DialogAlertMessage.DialogAlertMessageFactory.createFull(
                    "",
                    Translations.getInstance().getString(R.string.tag_chats_list_020, R.string.def_chats_list_020),
                    Translations.getInstance().getString(R.string.tag_general_dialog_014, R.string.def_general_dialog_014),
                    false,
                    Translations.getInstance().getString(R.string.tag_chats_list_019, R.string.def_chats_list_019),
                    ContextCompat.getColor(fragment.requireContext(), R.color.red),
                    false,
                    ""
                )
                // The group transfer starts only from the alert's right button.
                dialogInfo.onRightClick = OpenGroupTransferAction(fragment, room)
                dialogInfo.showAlert(fragment.childFragmentManager)
            }
        }
        // Runs after every branch, including ordinals that match no branch.
        dialog.dismiss()
    }
}
