package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.User

/** The users the user has blocked (friends, strangers and official accounts, hidden or not), for the blocked-contacts screen. */
class LoadBlockedOrFriendUsersQuery(private val repository: ContactsRepository) : () -> LiveData<List<User>> {
    override fun invoke(): LiveData<List<User>> =
        MutableLiveData<List<User>>().apply { postValue(storedUsers { it.isBlock }) }
}
