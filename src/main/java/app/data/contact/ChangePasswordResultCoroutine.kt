/*
 * Saves the DataUser returned by a password change into settings, and leaves settings unchanged
 * when the data is null.
 */
package app.data.contact

import account.UserAccountManager
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class ChangePasswordResultCoroutine(private val repository: ContactsRepository) {

    suspend operator fun invoke(response: Containers<*>) {
        val data: DataUser? = response.data as DataUser?
        if (data != null) repository.settings.saveUser(data)
    }
}
