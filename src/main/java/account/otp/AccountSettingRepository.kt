package account.otp

import androidx.lifecycle.LiveData
import app.account.remote.AccountSettingRemoteDataSource
import app.account.remote.RequestChangePhoneOtpContinuation
import app.account.remote.RequestForgetOtpContinuation
import app.account.remote.RequestRegisterOtpContinuation
import app.data.repository.liveData
import app.network.interceptor.Resource
import account.UserAccountManager
import app.userpref.UserPreferenceHolder
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp

/**
 * The Result extension functions save returned users through userStore; the OTP requests below
 * store nothing.
 */
class AccountSettingRepository(

    val apiService: UserPreferenceHolder,
    val remoteSource: AccountSettingRemoteDataSource
    , val userStore: UserAccountManager
) {
    /**
     * Each call builds a new LiveData for its own request.
     */
    fun requestRegisterOtp(
        phone: String,
        password: String,
        deviceId: String
    ): LiveData<Resource<Containers<DataSmsOtp>>> = liveData(
        networkCall = { remoteSource.getResult(RequestRegisterOtpContinuation(remoteSource, phone, password, deviceId, null)) },
        // The OTP response needs no local storing.
        saveCallResult = { }
    )
    /**
     * Same as requestRegisterOtp but takes no password; nothing is stored.
     */
    fun requestForgetOtp(
        phone: String,
        deviceId: String
    ): LiveData<Resource<Containers<DataSmsOtp>>> = liveData(
        networkCall = { remoteSource.getResult(RequestForgetOtpContinuation(remoteSource, phone, deviceId, null)) },
        saveCallResult = { }
    )
    /**
     * phone and newPhone are both Strings, so swapping them still compiles but sends the wrong
     * numbers.
     */
    fun requestChangePhoneOtp(
        phone: String,
        deviceId: String,
        newPhone: String
    ): LiveData<Resource<Containers<DataSmsOtp>>> = liveData(
        networkCall = { remoteSource.getResult(RequestChangePhoneOtpContinuation(remoteSource, phone, deviceId, newPhone, null)) },
        saveCallResult = { }
    )

}
