/*
 * Sends the stranger-message setting for the given user id to the remote source through getResult.
 */
package app.data.contact

import app.contact.remote.sendAllowStrangerMessage

class SendAllowStrangerMessageCoroutine(private val repository: ContactsRepository,
                                        private val userId: String) {

    suspend operator fun invoke() = repository.remoteSource.getResult {
        repository.remoteSource.sendAllowStrangerMessage(userId) }
}
