package app.presentation.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.user.UserRepository

class ChangeEmailViewModel(private val repo: UserRepository) : ViewModel() {
    /**
     * Starts at 1; ChangeEmailOtpHandler reads it to pick the OTP type.
     */
    var step : Int = 1
    val verifiedData : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Sends [email] as the account's new address; the server answers with the OTP that confirms it
     * (the same request SmsAutoOtpActivity resends for the email flows 4 and 5).
     */
    fun requestEmailOtp(email: String) = repo.updateEmail(email)

}
