package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contacts.group.GroupListResult

/** The groups the user belongs to (not left, not deleted), the first [limit] of them. */
class LoadRoomByIdQuery(
    private val repository: ContactsRepository,
    private val limit: Long?,
) : () -> LiveData<GroupListResult> {
    constructor(repository: ContactsRepository, limit: Int) : this(repository, limit.toLong())

    override fun invoke(): LiveData<GroupListResult> {
        val rooms = storedRooms { it.isGroupChat && it.isMeMember && !it.isLeave && !it.isGroupDeleted }
        return MutableLiveData<GroupListResult>().apply { postValue(groupListOf(rooms, limit)) }
    }
}
