package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.User

/** The users recommended as friends that are not friends yet and not blocked. */
class LoadRecommendedUsersQuery(private val repository: ContactsRepository) : () -> LiveData<List<User>> {
    override fun invoke(): LiveData<List<User>> =
        MutableLiveData<List<User>>().apply { postValue(storedUsers { it.isRecommend && !it.isFriend && !it.isBlock }) }
}
