/*
 * Fetches the given user's friends from the remote source.
 */
package app.data.contact

class AllFriendCoroutine(private val repository: ContactsRepository, private val userId: String) {

    suspend operator fun invoke() = repository.remoteSource.allFriend(userId)
}
