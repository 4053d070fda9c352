/*
 * Passes country code, phone and device id to apiService.requestRegisterOtp and returns its
 * result.
 */
package app.account.remote

internal suspend fun requestRegisterOtpContinuation(dataSource: AccountSettingRemoteDataSource, countryCode: String, phone: String, deviceId: String) = dataSource.apiService.requestRegisterOtp(countryCode,phone,deviceId)
