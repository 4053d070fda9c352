/*
 * An RxJava Consumer that, only while the pager's shareOnDismiss is set, reports a list of rooms
 * with a long snackbar over the pager's root view. Several rooms produce a message containing
 * their count, with a MediaDialogClickListener action. A single room produces a message naming
 * that room, with a SnackbarShareClickListener action bound to the room. The texts come from
 * UiText2 by tag and default resource, and their placeholders are replaced in code.
 */
package app.mediapreview

import app.callback.ImageUtils
import app.storage.UiText2
import com.google.android.material.snackbar.Snackbar
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import app.official.profile.MediaDialogClickListener
import model.SessionType
import io.reactivex.functions.Consumer

/** Consumer that shows a snackbar for the list of rooms it receives. */
class RoomSnackbarConsumer<T>(private val pager: DialogFullMediaPager) : Consumer<T> {

    override fun accept(i: T) {
        // The cast checks only that the item is a List, so a wrong element type fails later, when
        // a room is read.
        val list = i.let{ it as List<Room>}
        if(pager.shareOnDismiss){
            // For example, 3 rooms give the count text with {count} replaced by 3. An empty list
            // falls to the single-room branch and shows nothing, since firstOrNull returns null.
            if (list.size > 1) {
                val snackbarTitle = UiText2.instance.getString(R.string.tag_chat_room_dialog_01, R.string.def_chat_room_dialog_01)
                    .replace("{count}", list.size.toString())

                val action = UiText2.instance.getString(R.string.tag_general_dialog_031, R.string.def_general_dialog_031)
                val snackbar = Snackbar.make(pager.binding.root, snackbarTitle, Snackbar.LENGTH_LONG)
                ImageUtils.tintSnackbarAction(snackbar)
                snackbar.setAction(action, MediaDialogClickListener(2, snackbar))
                snackbar.show()
            } else {
                val failedShareModel = list.firstOrNull()
                if (failedShareModel != null) {
                    // Chats are named after the other user, groups after the group
                    val failedShareName = if (failedShareModel.sessionType == SessionType.CHAT) {
                        // A missing name becomes an empty string, so the message still shows, with
                        // a blank {value}.
                        failedShareModel.userInfo?.userDisplayName ?: ""
                    } else {
                        failedShareModel.groupName ?: ""
                    }
                    val snackbarTitle = UiText2.instance.getString(R.string.tag_chat_room_dialog_02, R.string.def_chat_room_dialog_02)
                        .replace("{value}", failedShareName)

                    val action = UiText2.instance.getString(R.string.tag_general_dialog_032, R.string.def_general_dialog_032)
                    val snackbar = Snackbar.make(pager.binding.root, snackbarTitle, Snackbar.LENGTH_LONG)
                    ImageUtils.tintSnackbarAction(snackbar)
                    // The listener receives the snackbar, the pager and this room, so its action
                    // can work on that room.
                    snackbar.setAction(action, SnackbarShareClickListener(snackbar, pager, failedShareModel))
                    snackbar.show()
                }
            }

        }
    }

}
