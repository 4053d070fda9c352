package app.chat.share

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel

// Marks the loaded rooms as selected and posts them to the view model.
class SelectedRoomsCollector(val viewModel: ShareMessagesShareViewModel) :
    Function1<Resource<List<Room>>, Unit> {
    override fun invoke(rooms: Resource<List<Room>>) {
        val roomList = ArrayList<Room>()
        // Null data posts an empty list, replacing any rooms posted earlier.
        rooms.data?.forEach {
            // The room objects themselves are changed, not copies.
            it.isSelected = true
            roomList.add(it)
        }
        viewModel.roomsLiveData.postValue(roomList)
    }
}
