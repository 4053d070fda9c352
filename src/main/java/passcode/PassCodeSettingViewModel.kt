package passcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import activity.observers.ChatRoomViewModel
import enums.OtpStatusCode
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.DataSmsOtp
import kotlinx.coroutines.launch
import galtetix.GalteTixRepository

class PassCodeSettingViewModel(
        val userPreference: UserPreference,
        val galteTixRepo: GalteTixRepository
) : ChatRoomViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var inputPasscode: String

    /** The secure-passcode repository under the name the change flow reads. */
    val repository: GalteTixRepository get() = galteTixRepo
    var pendingCode: String = ""

    /** The PIN kept for the confirmation step, under the name the settings screen reads. */
    var storedCode: String
        get() = pendingCode
        set(value) { pendingCode = value }
    /** The secure-space flow's state extra ("CHANGE", "FAIL"); null when none was given. */
    var cachedEmail: String? = null
    val otpRequestState = MutableLiveData<DataSmsOtp>()
    val genericErrorEvent = MutableLiveData<Unit>()
    val retryEvent = MutableLiveData<Unit>()
    val accountLockedEvent = MutableLiveData<Unit>()
    val accountBlockedEvent = MutableLiveData<Unit>()
    /** Step 9's check accepted the secure passcode (code "0000"): the secure space's settings open. */
    val securePasscodeRight = MutableLiveData<Unit>()
    val smsOtpResult = MutableLiveData<DataSmsOtp>()
    /**
     * Holds the message, a flag that showAlert always sets true, and whether the alert concerns
     * the current password.
     */
    val alertState = MutableLiveData<Triple<String, Boolean, Boolean>>()

    fun changeSecurePasscode(passcode: String, email: String, state: String) {
        // Runs in viewModelScope, so collection stops when the view model is cleared.
        viewModelScope.launch {
            galteTixRepo.changeSecurePasscodeRequest(passcode, email, state).asFlow().collect(
                    SecurePasscodeFlowCollector(this@PassCodeSettingViewModel)
            )
        }
    }

    fun getUserEmail(): String? {
        // Null when no user is stored or the stored user has no email.
        return userPreference.getUser()?.email
    }

    fun showAlert(message: String, isPasswordCurrent: Boolean) {
        alertState.value = Triple(message, true, isPasswordCurrent)
    }

    companion object {
        @JvmStatic
        fun routeSecurePasscodeResult(viewModel: PassCodeSettingViewModel, code: String, message: String) {
            // Only ALERT shows an alert; every other result of fromCode goes to showError.
            when (OtpStatusCode.fromCode(code)) {
                OtpStatusCode.ALERT -> {
                    viewModel.showAlert(message, false)
                }
                else -> {
                    viewModel.setMessage(message)
                }
            }

        }
    }
}
