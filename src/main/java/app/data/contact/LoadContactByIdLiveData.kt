package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contacts.friends.FriendsListResult

/** A page of the listed friends: the first [limit] of each section (all when null). */
class LoadContactByIdLiveData(
    private val repository: ContactsRepository,
    private val limit: Long?,
) : () -> LiveData<FriendsListResult> {
    constructor(repository: ContactsRepository, limit: Int) : this(repository, limit.toLong())

    override fun invoke(): LiveData<FriendsListResult> =
        MutableLiveData<FriendsListResult>().apply { postValue(friendsListOf(limit)) }
}
