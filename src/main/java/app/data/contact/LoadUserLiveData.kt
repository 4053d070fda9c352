package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contacts.friends.FriendsListResult
import gochat.thai.app.data.entity.realm.User

/**
 * The next page of listed friends after [user] (the last one shown), in the lists' name order:
 * at most [PAGE_SIZE] users, with the end flag set when none follow.
 */
class LoadUserLiveData(
    private val repository: ContactsRepository,
    private val user: User,
) : () -> LiveData<FriendsListResult> {

    override fun invoke(): LiveData<FriendsListResult> {
        val friends = storedUsers { it.isListedFriend && !it.isFavorite }
            .sortedBy { it.displayName?.lowercase() ?: "" }
        val after = friends.indexOfFirst { it.id == user.id } + 1
        val rest = friends.drop(after)
        val page = rest.take(PAGE_SIZE)
        return MutableLiveData<FriendsListResult>().apply {
            postValue(
                FriendsListResult(
                    counts = friends.size.toLong(),
                    users = page.toMutableList(),
                    isEndLoadOfTable = page.size == rest.size,
                )
            )
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
