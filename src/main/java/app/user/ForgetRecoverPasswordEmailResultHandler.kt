/*
 * Saves the user from a password recovery response locally, along with the email that was used.
 */
package app.user

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class ForgetRecoverPasswordEmailResultHandler(
    private val repository: UserRepository,
    private val email: String
) {
    /**
     * If data is null, nothing is saved; if data is not a DataUser, the cast throws
     * ClassCastException.
     */
    suspend operator fun invoke(it: Containers<*>) {
        (it.data as DataUser?)?.let { tst ->
            repository.localSource.saveUser(tst, email)
        }
    }
}
