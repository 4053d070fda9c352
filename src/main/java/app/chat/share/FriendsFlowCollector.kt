/*
 * Acts only on CACHED resources. It flags users whose ids are in selectedMemberIds, replaces the
 * room query with one for those ids, and posts the list. Room results are delivered to
 * SelectedRoomsCollector on the view model's lifecycle owner.
 */
package app.chat.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel
import kotlinx.coroutines.flow.FlowCollector
import room.getRoomsByUserIds

// Posts cached friends, marking the already selected ones and loading their rooms.
class FriendsFlowCollector(
    val viewModel: ShareMessagesShareViewModel,
    filterMode: Int,
    val friendsLiveData: MutableLiveData<List<User>>
) : FlowCollector<Resource<List<User>>> {
    /**
     * Holds the current room query so the next cached emission can detach it; stays null while no
     * members are selected.
     */
    private var roomsLiveData: LiveData<*>? = null

    override suspend fun emit(resource: Resource<List<User>>) {
        if (resource.status == Resource.ResourceStatus.CACHED) {
            // A null payload is posted as an empty list.
            val userList = resource.data ?: arrayListOf()

            if (viewModel.selectedMemberIds.isNotEmpty()) {
                val selectedUserIds = viewModel.selectedMemberIds
                userList.forEach {
                    if (selectedUserIds.contains(it.id)) {
                        it.isSelected = true
                    }
                }

                // Dropping the old observers first keeps repeated emissions from stacking several
                // SelectedRoomsCollector instances on stale queries.
                roomsLiveData?.removeObservers(viewModel.lifecycleOwner)
                roomsLiveData = viewModel.roomRepo.getRoomsByUserIds(viewModel.selectedMemberIds)
                    .also { it.observe(viewModel.lifecycleOwner, SelectedRoomsCollector(viewModel)) }
            }

            // postValue hands the list to the main thread, so it is posted as-is even when no
            // member is selected.
            friendsLiveData.postValue(userList)
        }
    }
}
