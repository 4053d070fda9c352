package app.forgotpassword

import account.otp.AccountSettingRepository
import androidx.lifecycle.ViewModel
import app.storage.AppPreferences
import app.user.UserRepository

/**
 * Form state that outlives activity recreation. The result handlers reset isLoading.
 */
class ForgotPasswordViewModel(
    val accRepo: AccountSettingRepository,
    val userRepo: UserRepository,
    val appSettings: AppPreferences
) : ViewModel() {

    var email = ""
    var country = ""
    var isLoading = false
    var isResending = false
    var isSubmitting = false
}
