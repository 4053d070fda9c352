package app.account.remote

import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.remote.request.DataOtpRequest

internal suspend fun verifyForgetOtpContinuation(dataSource: AccountSettingRemoteDataSource, countryCode: String, phone: String, otpCode: String, deviceId: String)= run{
    // The token is read fresh on each call, and the named arguments skip the second field.
    val fcmToken = UserInstance.PrefManagerHolder.getInstance().getFcmToken()
    // the second field and the verified flag keep their default values
    dataSource.apiService.verifyForgetOtp(DataOtpRequest(countryCode, mobile = phone, code = otpCode, referenceCode = deviceId, fcmToken = fcmToken)) }
