/*
 * Saves the user returned by a change-phone OTP verification to userStore.
 */
package account.otp

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

internal fun AccountSettingRepository.changePhoneOtpVerifyResult(
        result: Containers<*>) {
    // When data is null, the stored user stays unchanged; non-null data that is not a DataUser
    // throws ClassCastException.
    val data = result.data as DataUser?
    data?.let { userStore.saveUser(it) }
}
