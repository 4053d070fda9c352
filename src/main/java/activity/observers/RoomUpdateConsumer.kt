/*
 * Reacts to room update events from an RxJava stream by running on the activity's coroutine scope,
 * first copying the room's sessionId into currentUserId. Events for this session while the
 * activity is not initialized either force the user out, when the update type's paired loaded flag
 * is set, or are handed to onRoomUpdate.
 */
package activity.observers

import androidx.databinding.ViewDataBinding
import app.event.RoomUpdateEvent
import app.storage.UiText2
import model.RoomUpdateType
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class RoomUpdateConsumer<T : ViewDataBinding>(private val activity: BaseChatRoomActivity<T>) : Consumer<RoomUpdateEvent> {
    override fun accept(roomUpdateEvent: RoomUpdateEvent) {
        activity.launch {
            // Sync activity room sessionId
            activity.room?.let { activity.currentUserId = it.sessionId }

            // If current observer is activity for current room
            roomUpdateEvent.room?.let { updateRoom ->
                val loadState = activity.initialized
                val updateType = roomUpdateEvent.updateType
                // Each type counts only with its own flag, so KICK with roomLoaded false falls
                // through to onRoomUpdate instead of closing the screen.
                if (!loadState && activity.currentUserId == updateRoom.sessionId &&
                    ((updateType == RoomUpdateType.KICK && activity.roomLoaded) ||
                            (updateType == RoomUpdateType.DECLINE && activity.usersLoaded) ||
                            (updateType == RoomUpdateType.OWNER_DELETE_GROUP && activity.messagesLoaded) ||
                            (updateType == RoomUpdateType.DELETE_GROUP && activity.mediaLoaded) ||
                            (updateType == RoomUpdateType.LEAVE && activity.stickersLoaded) ||
                            (updateType == RoomUpdateType.ALBUM_NOT_FOUND && activity.membersLoaded))) {
                    // Not resumed or flags not reset means leave at once; otherwise one
                    // non-cancelable alert whose right button goes back is shown, and the null
                    // check keeps a second event from stacking another dialog.
                    if (!activity.resumed || !activity.flagsReset) {
                        activity.onBackPressed()
                    } else if (activity.alertDialog == null) {
                        // A type with no entry in updateLabels gives an empty message.
                        activity.alertDialog = DialogAlertMessage.createFull(
                            message = activity.updateLabels?.get(updateType) ?: "",
                            textRight = UiText2.getInstance().getString(
                                R.string.tag_general_dialog_002,
                                R.string.def_general_dialog_002
                            )
                        ).also { dialog -> dialog.onRightClick = { this@RoomUpdateConsumer.activity.onBackPressed() } }
                        activity.alertDialog?.showAlert(activity.supportFragmentManager)
                        activity.alertDialog?.isCancelable = false
                    }
                } else {
                    if (activity.currentUserId == updateRoom.sessionId && !activity.initialized) activity.onRoomUpdate(updateRoom, updateType)
                }
            }
        }
    }
}
