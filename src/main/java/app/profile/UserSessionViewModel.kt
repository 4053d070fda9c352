/*
 * Exposes a user repository and a user preference, with no state or logic of its own.
 */
package app.profile

import androidx.lifecycle.ViewModel
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference

class UserSessionViewModel(
    @JvmField
    val userRepo: UserRepository,
    val userPreference: UserPreference
) : ViewModel() {

}
