package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.User

/** The listed friends (not blocked, not hidden), for the chats screen's contact list. */
class LoadContactListLiveData(private val repository: ContactsRepository) : () -> LiveData<List<User>> {
    override fun invoke(): LiveData<List<User>> =
        MutableLiveData<List<User>>().apply { postValue(storedUsers { it.isListedFriend }) }
}
