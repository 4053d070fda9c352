package app.chat.share

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity

// Deselects a room, posts it to the view model and refreshes the activity's selection.
class RoomDeselectAction(val activity: ShareMessagesActivity) :
    Function2<Room, Int, Unit> {
    /**
     * actionType is never read. The room is changed in place before it is posted.
     */
    override fun invoke(room: Room, actionType: Int) {
        room.isSelected = false
        activity.shareViewModel.selectedRoomLiveData.postValue(room)
        // Refreshes after posting, but the posted value may not be delivered yet.
        activity.refreshSelection()
    }
}
