/*
 * Builds a DataOtpRequest from the arguments plus the stored FCM token, sends it to
 * verifyChangePhoneOtp and returns that call's result.
 */
package app.account.remote

import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.remote.request.DataOtpRequest

/**
 * The old phone fills the request's second slot, the new phone goes to mobile, the OTP to code and
 * the device id to referenceCode.
 */
internal suspend fun verifyChangePhoneOtpContinuation(dataSource: AccountSettingRemoteDataSource,
                                                      countryCode: String,
                                                      oldPhone: String,
                                                      phone: String,
                                                      otpCode: String,
                                                      deviceId: String
)=
    run{
        val fcmToken = UserInstance.PrefManagerHolder.getInstance().getFcmToken()
        // the verified flag keeps its default value
        dataSource.apiService.verifyChangePhoneOtp(DataOtpRequest(countryCode,oldPhone,phone,otpCode,deviceId,fcmToken = fcmToken))
    }
