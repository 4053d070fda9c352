/*
 * Holds app preferences and exposes the account-setting repository to the number-change screen
 * through a JVM field.
 */
package app.presentation.mobile

import androidx.lifecycle.ViewModel
import app.storage.AppPreferences
import app.user.UserRepository
import account.otp.AccountSettingRepository

class MobileNumberSettingViewModel(
    val appSettings: AppPreferences,
    userRepo: UserRepository,
    private val accRepo: AccountSettingRepository
) : ViewModel() {
    /** The OTP requests of the number-change screen. */
    @JvmField
    val repository: AccountSettingRepository = accRepo
}
