/*
 * Sends verifyRegisterOtp a DataOtpRequest built from every argument plus the stored FCM token,
 * and logs a fixed message first.
 */
package app.account.remote

import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.remote.request.DataOtpRequest
import timber.log.Timber

internal suspend fun verifyRegisterOtpContinuation(dataSource: AccountSettingRemoteDataSource,
                                                   countryCode: String,
                                                   userName: String,
                                                   phone: String,
                                                   otpCode: String,
                                                   deviceId: String,
                                                   isVerified: Boolean
) = run{
    val fcmToken = UserInstance.PrefManagerHolder.getInstance().getFcmToken()
    // Positional order matters here: userName takes the second slot, phone goes to mobile, otpCode
    // to code and deviceId to referenceCode.
    val request = DataOtpRequest(countryCode,userName,phone,otpCode,deviceId,isVerified,fcmToken)
    // Logged before the call, so the entry appears even when the request fails.
    Timber.e("AppCrash : verifyRegisterOtp Request")
    dataSource.apiService.verifyRegisterOtp(request) }
