/*
 * Stores the access token from a register OTP verification response in user preferences under
 * "key_access_token".
 */
package account.otp

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtpVerify
import timber.log.Timber

internal fun AccountSettingRepository.registerOtpVerifyResult(
        result: Containers<*>) {
    // Logs at error level on every call, whatever the result holds.
    Timber.e("App Crash : verifyRegisterOtp")
    (result.data as DataSmsOtpVerify?).let {
        // Nothing is written when data or its accessToken is null, so any earlier token stays.
        it?.accessToken?.let { token ->
            userPreferenceHolder.userPreference.preferences()
                .edit()
                .putString("key_access_token", token).apply()
        }
    }
}
