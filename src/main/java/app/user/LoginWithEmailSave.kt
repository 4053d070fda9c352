/*
 * Handles an email login response: invoke calls the repository's logoutFromActivity first on every
 * call, then logs in only when data is a DataUser.
 */
package app.user

import android.app.Activity
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class LoginWithEmailSave(
        private val repository: UserRepository,
        private val activity: Activity
) {
    operator fun invoke(response: Containers<*>) {
        repository.logoutFromActivity(activity)
        (response.data as? DataUser)?.apply {
            repository.localSource.login(this, "")
        }
    }
}
