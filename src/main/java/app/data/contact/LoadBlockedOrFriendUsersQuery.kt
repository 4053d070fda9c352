package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.User

/** The friends and the blocked users (hidden ones left out), for picking share targets. */
class LoadBlockedOrFriendUsersQuery(private val repository: ContactsRepository) : () -> LiveData<List<User>> {
    override fun invoke(): LiveData<List<User>> =
        MutableLiveData<List<User>>().apply { postValue(storedUsers { !it.isHide && (it.isFriend || it.isBlock) }) }
}
