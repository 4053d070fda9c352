/*
 * Asks the remote source to unhide the friend with the given id.
 */
package app.data.contact

class ContactFriendUnHideCoroutine(private val repository: ContactsRepository,
                                   private val friendId: String) {

    suspend operator fun invoke() = repository.remoteSource.contactFriendUnHide(friendId)
}
