/*
 * Holds the email, country and request flags for the forgot-password screen. The result handlers
 * set isLoading on it directly, and @JvmField exposes these flags to Java as plain fields.
 */
package app.forgotpassword

import account.otp.AccountSettingRepository
import androidx.lifecycle.ViewModel
import app.storage.AppPreferences
import app.user.UserRepository

class ForgotPasswordViewModel(
    val accRepo: AccountSettingRepository,
    val userRepo: UserRepository,
    val appSettings: AppPreferences
) : ViewModel() {

    var email = ""
    var country = ""
    @JvmField
    var isLoading = false
    @JvmField
    var isResending = false
    @JvmField
    var isSubmitting = false
}
