/*
 * Holds state for the email settings info screen: the email to check, plus LiveData for name
 * errors, email errors, OTP errors and received OTP data, filled by handlers such as
 * EmailSettingInfoCheckHandler.
 */
package app.presentation.email

import androidx.lifecycle.MutableLiveData
import activity.observers.ChatRoomViewModel
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.DataEmailOtp

class EmailSettingInfoViewModel(
    val user: UserPreference,
    mUser: UserRepository,
    val repo: UserRepository
) : ChatRoomViewModel() {
    var email: String? = null
    val nameError: MutableLiveData<String> = MutableLiveData()
    val otpData: MutableLiveData<DataEmailOtp> = MutableLiveData()
    val emailError: MutableLiveData<String> = MutableLiveData()
    val otpError: MutableLiveData<String> = MutableLiveData()

    /** The user preference under the name the email screens read. */
    val userPreference: UserPreference get() = user
    /**
     * Returns an empty string when there is no current user or the user has no email.
     */
    fun getUserEmail():String{
        return  user.currentUser()?.email ?: "";
    }
}
