/*
 * Holds the set-password form state in a ViewModel, starting at step 1 with empty strings.
 * @JvmField exposes each value as a plain Java field.
 */
package app.account.password

import androidx.lifecycle.ViewModel
import app.storage.UiTextStore
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference

class SetPasswordViewModel(
    val userRepo: UserRepository,
    val userPreference: UserPreference,
    mUiText: UiTextStore
) : ViewModel() {
    @JvmField
    var currentStep = 1
    @JvmField
    var password = ""
    @JvmField
    var confirmPassword = ""
    @JvmField
    var verificationCode = ""
}
