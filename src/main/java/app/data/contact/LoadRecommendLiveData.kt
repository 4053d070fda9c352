package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contacts.group.GroupListResult
import app.network.interceptor.Resource
import model.GroupPermission

/** The groups the user is invited to and has not answered yet (permission PENDING). */
class LoadRecommendLiveData(
    private val repository: ContactsRepository,
    private val limit: Long?,
) : () -> LiveData<GroupListResult> {
    constructor(repository: ContactsRepository, limit: Int) : this(repository, limit.toLong())

    override fun invoke(): LiveData<GroupListResult> {
        val rooms = storedRooms { it.isGroupChat && !it.isGroupDeleted && it.groupPermission == GroupPermission.PENDING }
        return MutableLiveData<GroupListResult>().apply { postValue(groupListOf(rooms, limit)) }
    }

    /** This query as the repositories' get operation (LOADING, then the cached result). */
    fun liveData(): LiveData<Resource<GroupListResult>> = app.data.repository.liveData(databaseQuery = this)
}
