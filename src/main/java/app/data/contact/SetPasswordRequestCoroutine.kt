/*
 * Sends the given password in one remote call wrapped by the remote source's getResult; the
 * returned Resource carries the answered user, which SetPasswordResultCoroutine can then store.
 */
package app.data.contact

import app.contact.remote.setPassword
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

/** Sets the account's password (already encrypted by the caller). */
class SetPasswordRequestCoroutine(
    private val repository: ContactsRepository,
    private val password: String,
) : suspend () -> Resource<Containers<DataUser>> {
    override suspend fun invoke(): Resource<Containers<DataUser>> =
        repository.remoteSource.getResult { repository.remoteSource.setPassword(password) }
}
