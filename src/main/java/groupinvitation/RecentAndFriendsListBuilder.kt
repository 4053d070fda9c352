/*
 * Builds the invitation sections from a Resource of rooms and the friend list passed in, then
 * posts them to result. For status ordinals 0 and 1, it copies each valid room's userInfo into a
 * new User for a recent-chats section sorted by name, followed by an all-friends section. A
 * section is left out when its source list is empty. Other statuses post an empty list, so
 * observers are notified on every emission.
 */
package groupinvitation

import androidx.lifecycle.MutableLiveData
import app.callback.filterValidRooms
import app.chat.SearchUserResult
import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Avatar
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import app.model.UserSectionType

class RecentAndFriendsListBuilder(
    private val viewModel: GroupInvitationViewModel,
    private val friends: MutableList<User>,
    private val result: MutableLiveData<List<SearchUserResult>>
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val rooms = it as Resource<List<Room>?>
        val list = mutableListOf<SearchUserResult>()
        // Only the first two states carry room data to build the sections from
        when (rooms.status.ordinal) {
            0, 1 -> {
                // Rooms without userInfo are skipped below, so the recent section can be added
                // with no users in it.
                val rr = rooms.data.filterValidRooms()

                var rm: SearchUserResult? = null
                if (rr.isNotEmpty()) {
                    val master = mutableListOf<User>()
                    rr.forEach { room ->
                        if (room.userInfo != null) {
                            // A new User is filled from userInfo for each room; a missing id,
                            // dialCode or mobile becomes an empty string.
                            val userInfo = User()
                            userInfo.id = room.userInfo?.id ?: ""
                            userInfo.displayName = room.userInfo?.userDisplayName
                            userInfo.rename = room.userInfo?.rename
                            userInfo.dialCode = room.userInfo?.dialCode ?: ""
                            userInfo.mobile = room.userInfo?.mobile ?: ""
                            // The single avatar string fills all three Avatar arguments; a null
                            // avatar leaves avatars null.
                            userInfo.avatars = if (room.userInfo?.avatar == null) null else Avatar(
                                room.userInfo?.avatar ?: "",
                                room.userInfo?.avatar ?: "",
                                room.userInfo?.avatar ?: ""
                            )
                            // A null flag counts as not deleted.
                            userInfo.isDeletedAccount = room.userInfo?.isDeletedAccount == true
                            master.add(userInfo)
                        }
                    }
                    if (master.size > 1) {
                        master.sortWith(RecentUserNameComparator())
                    }

                    rm = SearchUserResult(
                        viewModel.ui.resolveText(
                            R.string.tag_group_invitation_007,
                            R.string.def_group_invitation_007
                        ),
                        master,
                        UserSectionType.RECENTLY_CHAT
                    )
                }

                if (rm != null) {
                    list.add(rm)
                }

                var fm: SearchUserResult? = null
                if (friends.isNotEmpty()) {
                    // friends is the constructor's list itself, so sorting it also reorders the
                    // caller's list.
                    val master = friends
                    if (master.size > 1) {
                        master.sortWith(FriendNameComparator())
                    }

                    fm = SearchUserResult(
                        viewModel.ui.resolveText(
                            R.string.tag_group_invitation_006,
                            R.string.def_group_invitation_006
                        ),
                        master,
                        UserSectionType.ALL_FRIEND
                    )
                }

                if (fm != null) {
                    list.add(fm)
                }
            }
        }
        // postValue may be called from a background thread, and only the latest value posted
        // before dispatch reaches observers.
        result.postValue(list)
    }
}
