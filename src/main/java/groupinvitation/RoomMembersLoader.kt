/*
 * Takes a Resource of users and, for status ordinals 0 and 1, keeps the active ones. It then
 * starts observing a room query built from the ids of the group's members and pending invitees.
 * Each emission of that query goes to a RecentAndFriendsListBuilder, which posts the combined
 * sections to result.
 */
package groupinvitation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.callback.filterActiveUsers
import app.chat.SearchUserResult
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import room.IgnoredRoomsLiveData

class RoomMembersLoader(
    private val viewModel: GroupInvitationViewModel,
    private val owner: LifecycleOwner,
    private val result: MutableLiveData<List<SearchUserResult>>
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val data = it as Resource<List<User>?>
        when (data.status.ordinal) {
            0, 1 -> {
                val members = data.data.filterActiveUsers()

                // When the view model has no room, a new Room supplies the member and pending ids.
                val room = viewModel.room ?: Room()
                // Users already in the group or with a pending invite are excluded
                val ignoredUserIds = mutableListOf<String>()
                room.memberUserIds?.let { ignoredUserIds.addAll(it) }
                room.pendingUserIds?.let { ignoredUserIds.addAll(it) }
                val livedata = liveData(
                    databaseQuery = IgnoredRoomsLiveData(viewModel.roomRepo, ignoredUserIds)
                )
                // Every matching call creates a new LiveData and a new observer, both tied to the
                // owner's lifecycle.
                val observer = RecentAndFriendsListBuilder(viewModel, members, result)
                livedata.observe(
                    owner,
                    androidx.lifecycle.Observer { observer.invoke(it) }
                )
            }
        }
    }
}
