/*
 * Routes each toggle into one of two LiveData on the fragment's view model. It wraps the room with
 * the fragment's type so observers know which fragment the change belongs to.
 */
package app.chat.share

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.share.ShareMessagesFragment
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel

// Posts a room selection or deselection for the fragment's type to the view model.
class ShareRoomSelectionAction(val fragment: ShareMessagesFragment) :
    Function2<Room, Boolean, Unit> {
    override fun invoke(room: Room, isSelected: Boolean) {
        // postValue delivers later on the main thread, so quick toggles before delivery can
        // collapse into only the last value of each LiveData.
        if (isSelected) {
            fragment.viewModel.roomSelectedLiveData.postValue(
                ShareMessagesShareViewModel.RoomSelection(
                    room,
                    fragment.type
                )
            )
        } else {
            fragment.viewModel.roomDeselectedLiveData.postValue(
                ShareMessagesShareViewModel.RoomSelection(
                    room,
                    fragment.type
                )
            )
        }
    }
}
