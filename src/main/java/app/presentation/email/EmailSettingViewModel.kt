/*
 * Holds state for the email setting screen: the entered email, plus LiveData for name errors,
 * email errors and OTP data. SendEmailRequestHandler fills these after checking the email, and
 * userPreference exposes user under a second name.
 */
package app.presentation.email

import androidx.lifecycle.MutableLiveData
import activity.observers.ChatRoomViewModel
import account.UserAccountManager
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.DataEmailOtp

class EmailSettingViewModel(
    val user: UserPreference,
    val repo: UserRepository,
    mUserLocal: UserAccountManager
) : ChatRoomViewModel() {
    var email : String? = null
    val nameError: MutableLiveData<String> = MutableLiveData()
    val otpData: MutableLiveData<DataEmailOtp> = MutableLiveData()
    val emailError: MutableLiveData<String> = MutableLiveData()

    /** The user preference under the name the email screens read. */
    val userPreference: UserPreference get() = user
}
