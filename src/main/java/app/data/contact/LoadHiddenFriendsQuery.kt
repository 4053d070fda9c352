package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.User

/** The friends the user has hidden (blocked ones excluded), for the hidden-friends screen. */
class LoadHiddenFriendsQuery(private val repository: ContactsRepository) : () -> LiveData<List<User>> {
    override fun invoke(): LiveData<List<User>> =
        MutableLiveData<List<User>>().apply { postValue(storedUsers { it.isFriend && it.isHide && !it.isBlock }) }
}
