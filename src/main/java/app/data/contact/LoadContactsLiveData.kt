package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.User

/** The stored friends (not blocked, not hidden), as a LiveData set once loaded. */
class LoadContactsLiveData(private val repository: ContactsRepository) : () -> LiveData<List<User>> {
    override fun invoke(): LiveData<List<User>> =
        MutableLiveData<List<User>>().apply { postValue(storedUsers { it.isListedFriend }) }
}
