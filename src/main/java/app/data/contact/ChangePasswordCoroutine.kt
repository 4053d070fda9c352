/*
 * Sends an old and new password to the remote source, passing the call as a lambda to its
 * getResult wrapper.
 */
package app.data.contact

import app.contact.remote.changePassword

class ChangePasswordCoroutine(private val repository: ContactsRepository,
                              private val oldPassword: String,
                              private val newPassword: String) {

    suspend operator fun invoke() = repository.remoteSource.getResult {
        repository.remoteSource.changePassword(oldPassword, newPassword) }
}
