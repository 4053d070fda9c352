/*
 * Passes country code, new phone and old phone, in that order, to
 * apiService.requestChangePhoneOtp.
 */
package app.account.remote

internal suspend fun requestChangePhoneOtpContinuation(dataSource: AccountSettingRemoteDataSource, countryCode: String, phone: String, oldPhone: String) = dataSource.apiService.requestChangePhoneOtp(countryCode,phone,oldPhone)
