/*
 * Handles a verified OTP response by logging out through the activity and then saving the returned
 * user locally.
 */
package app.user

import android.app.Activity
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class VerifyOtpResultHandler(
    private val repository: UserRepository,
    private val activity: Activity
) {
    suspend operator fun invoke(it: Containers<*>) {
        // Runs before the save, so the user is stored only after logoutFromActivity has returned.
        repository.logoutFromActivity(activity)
        (it.data as DataUser?)?.let { tst ->
            repository.localSource.saveUser(tst)
        }

    }
}
