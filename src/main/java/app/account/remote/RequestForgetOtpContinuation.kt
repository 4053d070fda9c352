/*
 * Requests an OTP through apiService.requestForgetOtp using only the country code and phone.
 */
package app.account.remote

internal suspend fun requestForgetOtpContinuation(dataSource: AccountSettingRemoteDataSource, countryCode: String, phone: String) = dataSource.apiService.requestForgetOtp(countryCode,phone)
