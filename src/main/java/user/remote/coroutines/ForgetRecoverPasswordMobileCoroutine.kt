/*
 * Bundles the mobile number, OTP and new password, in that order, into a DataMobileNewPassword and
 * sends it to the mobile password-recovery call.
 */
package user.remote.coroutines

import gochat.thai.app.data.remote.model.DataMobileNewPassword

class ForgetRecoverPasswordMobileCoroutine constructor(
    private val repository: UserRemoteDataSource,
    private val mobile: String,
    private val otp: String,
    private val password: String
) {
    suspend operator fun invoke() =
        repository.apiService.forgetRecoverPasswordMobile(DataMobileNewPassword(mobile, otp, password))
}
