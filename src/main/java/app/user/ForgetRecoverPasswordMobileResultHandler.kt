/*
 * Saves the user from a mobile password recovery response locally, along with the mobile number.
 */
package app.user

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class ForgetRecoverPasswordMobileResultHandler(
    private val repository: UserRepository,
    private val mobile: String
) {
    /**
     * If data is null, nothing is saved; if data is not a DataUser, the cast throws
     * ClassCastException.
     */
    suspend operator fun invoke(it: Containers<*>) {
        (it.data as DataUser?)?.let { tst ->
            repository.localSource.saveUser(tst, mobile)
        }

    }
}
