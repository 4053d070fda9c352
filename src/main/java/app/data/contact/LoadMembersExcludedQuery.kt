package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.User

/** The friends that can still be invited: listed friends whose id is not in [excludedUserIds]. */
class LoadMembersExcludedQuery(
    private val repository: ContactsRepository,
    private val excludedUserIds: List<String>,
) : () -> LiveData<List<User>> {
    override fun invoke(): LiveData<List<User>> {
        val excluded = excludedUserIds.toHashSet()
        return MutableLiveData<List<User>>().apply {
            postValue(storedUsers { it.isListedFriend && it.id !in excluded })
        }
    }
}
