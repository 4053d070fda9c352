/*
 * Wraps the account OTP requests in LiveData streams of Resource values. Each request method hands
 * the liveData helper a network call, which runs a continuation from the remote package inside
 * remoteSource.getResult. The helper also gets an empty save step, so nothing from these replies
 * is stored locally. The remote source and user account manager are kept as public fields so that
 * extension functions in the other files of this package can make calls and save returned users.
 */
package account.otp

import androidx.lifecycle.LiveData
import app.account.remote.AccountSettingRemoteDataSource
import app.account.remote.requestChangePhoneOtpContinuation
import app.account.remote.requestForgetOtpContinuation
import app.account.remote.requestRegisterOtpContinuation
import app.data.repository.liveData
import app.network.interceptor.Resource
import account.UserAccountManager
import app.userpref.UserPreferenceHolder
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp

class AccountSettingRepository(
    val userPreferenceHolder: UserPreferenceHolder,
    remoteDataSource: AccountSettingRemoteDataSource,
    userAccountManager: UserAccountManager
) {
    /**
     * Public so that the extension calls in this package can run their continuations through
     * getResult.
     */
    val remoteSource = remoteDataSource
    /**
     * Public so that the option result handlers can pass a returned DataUser to saveUser.
     */
    val userStore = userAccountManager

    /**
     * Passes phone, password and deviceId unchanged to the register continuation.
     */
    fun requestRegisterOtp(
        phone: String,
        password: String,
        deviceId: String
    ): LiveData<Resource<Containers<DataSmsOtp>>> = liveData(
        networkCall = { remoteSource.getResult { requestRegisterOtpContinuation(remoteSource, phone, password, deviceId) } },
        // The OTP response needs no local storing.
        saveCallResult = { }
    )
    /**
     * The sign-up screen's request: sends an OTP to a new number (auth/otp/signup/request).
     */
    fun checkPhoneNumber(
        countryCode: String,
        dialCode: String,
        phoneNumber: String
    ): LiveData<Resource<Containers<DataSmsOtp>>> = requestRegisterOtp(countryCode, dialCode, phoneNumber)

    /**
     * Like requestRegisterOtp but with no password, using the forget continuation instead.
     */
    fun requestForgetOtp(
        phone: String,
        deviceId: String
    ): LiveData<Resource<Containers<DataSmsOtp>>> = liveData(
        networkCall = { remoteSource.getResult { requestForgetOtpContinuation(remoteSource, phone, deviceId) } },
        saveCallResult = { }
    )
    /**
     * Sends the current phone, deviceId and newPhone together; nothing is saved.
     */
    fun requestChangePhoneOtp(
        phone: String,
        deviceId: String,
        newPhone: String
    ): LiveData<Resource<Containers<DataSmsOtp>>> = liveData(
        networkCall = { remoteSource.getResult { requestChangePhoneOtpContinuation(remoteSource, phone, deviceId, newPhone) } },
        saveCallResult = { }
    )

}
