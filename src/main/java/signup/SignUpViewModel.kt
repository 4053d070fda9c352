package signup

import account.otp.AccountSettingRepository
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.storage.AppPreferences
import gochat.thai.app.data.entity.realm.MobileCountry

/**
 * The phone sign-up form's state, kept across recreation. The sign-up button is enabled only while
 * phoneValid and errorState hold, hasError doesn't, and the terms box is ticked.
 */
class SignUpViewModel(
    val repository: AccountSettingRepository,
    appSettings: AppPreferences,
) : ViewModel() {

    /** The phone input holds a number of the chosen country's format. */
    var phoneValid = false

    /** False once the phone input has shown an error, until it reports a valid state again. */
    var errorState = true

    /** The server refused the number last sent. */
    var hasError = false

    /** A request to send the sign-up OTP is on its way. */
    var isSubmitting = false

    /** The number may be sent again (false while a request is on its way). */
    var canRetry = true

    /** The country of the phone input; the app's default country until one is picked. */
    val selectedCountry = ObservableField<MobileCountry>(appSettings.defaultCountry)
}
