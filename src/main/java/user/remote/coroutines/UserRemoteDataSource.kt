/*
 * Turns user-account, verification and address calls into suspend requests on an ApiService,
 * wrapping plain arguments into request bodies where the endpoint needs one. No state is kept
 * beyond apiService, which must be assigned before the first call, since reading an unset lateinit
 * property throws. Each method returns whatever the matching ApiService call returns, and failures
 * from that call reach the caller unchanged.
 */
package user.remote.coroutines

import app.callback.fetchFcmToken
import app.data.repository.BaseRemoteDataSource
import app.request.AuthVerifyRequest
import gochat.thai.app.data.entity.realm.GeneralAddress
import gochat.thai.app.data.remote.ApiService
import gochat.thai.app.data.remote.model.DataEmailNewPassword
import gochat.thai.app.data.remote.model.DataMobileNewPassword
import gochat.thai.app.data.remote.request.OtpVerifyBody
import gochat.thai.app.data.remote.request.ProfileEmailBody
import gochat.thai.app.data.remote.request.ProfileEmailVerifyBody

class UserRemoteDataSource: BaseRemoteDataSource() {

    lateinit var apiService: ApiService

    suspend fun verifyCheckEmail(email: String, currentPassword: String, newPassword: String) =
        apiService.verifyCheckEmail(ProfileEmailVerifyBody(email, currentPassword, newPassword))

    suspend fun addGeneralAddress(address: GeneralAddress) = apiService.addGeneralAddress(address)

    suspend fun verifyEmail(oob: String, passwordConfirm: String, newEmail: String) =
        apiService.verifyProfileEmail(ProfileEmailVerifyBody(oob, passwordConfirm, newEmail))

    /**
     * Unlike the verify calls, only referenceCode and deviceId are set here, from authId and
     * tmpId; code is left at whatever AuthVerifyRequest defaults to.
     */
    suspend fun authCancelVerify(key: String, authId: String, tmpId: String) =
        apiService.authCancelVerify(
            AuthVerifyRequest().apply {
                this.referenceCode = authId
                this.deviceId = tmpId
            },
            key
        )

    /**
     * OtpVerifyBody is built positionally with verifyKey third, before accessToken and
     * uploadToken, so the argument order differs from the parameter order; fetchFcmToken() is
     * called anew on every verification and its result is sent as the last field.
     */
    suspend fun verifyOtp(
        verifyId: String,
        verifyCode: String,
        accessToken: String,
        uploadToken: String,
        verifyKey: String
    ) = apiService.verifyOtp(
        OtpVerifyBody(verifyId, verifyCode, verifyKey, accessToken, uploadToken, fetchFcmToken())
    )

    suspend fun authQRCodeScan(key: String, authId: String) =
        apiService.authQRCodeScan(authId, key)

    /**
     * The body maps authId to code and tmpId to referenceCode, while key travels as a separate
     * argument; authVerify below fills an identical body for a different endpoint.
     */
    suspend fun authQRCodeVerify(key: String, authId: String, tmpId: String, deviceId: String) =
        apiService.authQRCodeVerify(
            AuthVerifyRequest().apply {
                this.code = authId
                this.referenceCode = tmpId
                this.deviceId = deviceId
            },
            key
        )
    suspend fun authVerify(key: String, authId: String, tmpId: String, deviceId: String) =
        apiService.authVerify(
            AuthVerifyRequest().apply {
                this.code = authId
                this.referenceCode = tmpId
                this.deviceId = deviceId
            },
            key
        )

    /** Sets the new password of an account recovered by email (the recovery token and the password). */
    suspend fun forgetRecoverPasswordEmail(tokenRecover: String, newPassword: String) =
        apiService.forgetRecoverPasswordEmail(DataEmailNewPassword(tokenRecover = tokenRecover, newPassword = newPassword))

    /** Sets the new password of an account recovered by mobile number. */
    suspend fun forgetRecoverPasswordMobile(mobile: String, countryCode: String, newPassword: String) =
        apiService.forgetRecoverPasswordMobile(
            DataMobileNewPassword(countryCode = countryCode, mobile = mobile, newPassword = newPassword)
        )

    suspend fun checkEmail(email: String) = apiService.checkProfileEmail(ProfileEmailBody(email))
    suspend fun checkGochatId(gochatId: String) =
        apiService.checkGochatId(gochatId)
    suspend fun deleteAvatar() = apiService.deleteAvatar()
    /**
     * Sends two fixed strings on every call rather than values from the caller.
     */
    suspend fun deleteEmail() =
        apiService.deleteProfileEmail("android", "1.9.5")
    suspend fun deleteGeneralAddress(generalAddressId: String) =
        apiService.deleteGeneralAddress(generalAddressId)

}
