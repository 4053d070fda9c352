/*
 * Filters the stored users and rooms into three favourite sections, sorts each by lowercased name,
 * drops the entries up to the cursor and posts a page of at most limit entries per section.
 * Friends and official accounts share the user cursor, while groups take the room cursor. Counts
 * cover the whole section, and each end flag is true when the page holds everything after the
 * cursor.
 */
package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contacts.friends.FriendsListResult
import app.contacts.group.GroupListResult
import app.officialaccount.callbacks.OfficialListResult
import contacts.tabs.ContactsListResult
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User

/**
 * The favourites' next page: favourite friends and official accounts after [user] by display name,
 * favourite groups after [room] by group name (from the start when it is null), up to [limit] of
 * each section, with each section's full count.
 */
class LoadUserRoomLiveData(
    private val repository: ContactsRepository,
    private val user: User?,
    private val room: Room?,
    private val limit: Long,
) : () -> LiveData<ContactsListResult> {

    override fun invoke(): LiveData<ContactsListResult> {
        // A null name sorts as the empty string, so nameless entries come first; sorting and the
        // cursor comparison use these same keys.
        val userName: (User) -> String = { it.displayName?.lowercase() ?: "" }
        val roomName: (Room) -> String = { it.groupName?.lowercase() ?: "" }
        val friends = storedUsers { it.isListedFriend && it.isFavorite && it.isOa != true }.sortedBy(userName)
        val officials = storedUsers { it.isOa == true && it.isFavorite && !it.isBlock }.sortedBy(userName)
        val rooms = storedRooms {
            it.isGroupChat && it.isMeMember && !it.isLeave && !it.isGroupDeleted && it.isFavorite == true
        }.sortedBy(roomName)

        // The cursor works by key, not by id: every entry whose lowercased name is not greater
        // than the cursor's is left out, including entries with an equal name.
        val friendsAfter = user?.let { u -> friends.filter { userName(it) > userName(u) } } ?: friends
        val officialsAfter = user?.let { u -> officials.filter { userName(it) > userName(u) } } ?: officials
        val roomsAfter = room?.let { r -> rooms.filter { roomName(it) > roomName(r) } } ?: rooms
        // With limit 20 and 45 friends after the cursor, the page holds 20 and isEndLoadOfTable is
        // false; a negative limit makes take throw.
        val friendsPage = friendsAfter.take(limit.toInt())
        val officialsPage = officialsAfter.take(limit.toInt())
        val roomsPage = roomsAfter.take(limit.toInt())

        val result = ContactsListResult(
            friends = FriendsListResult(
                counts = friends.size.toLong(),
                users = friendsPage.toMutableList(),
                isEndLoadOfTable = friendsPage.size == friendsAfter.size,
            ),
            groups = GroupListResult(rooms.size.toLong(), roomsPage.toMutableList(), roomsPage.size == roomsAfter.size),
            officialAccount = OfficialListResult(
                counts = officials.size.toLong(),
                users = officialsPage.toMutableList(),
                isEndLoadOfTable = officialsPage.size == officialsAfter.size,
            ),
        )
        return MutableLiveData<ContactsListResult>().apply { postValue(result) }
    }
}
