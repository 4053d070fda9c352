/*
 * Saves the user from a GetMe response locally; data that is not a DataUser, including null, is
 * ignored.
 */
package app.user

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import account.UserAccountManager

class GetMeSave(
        private val repository: UserRepository
) {
    operator fun invoke(response: Containers<*>) {
        (response.data as? DataUser)?.apply {
            repository.localSource.saveUser(this)
        }
    }
}
