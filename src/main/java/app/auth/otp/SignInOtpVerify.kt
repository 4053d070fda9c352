package app.auth.otp

import android.app.Activity
import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.user.LoginWithEmailSave
import app.user.UserRepository
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.data.remote.request.OtpVerifyBody

/**
 * Sends the sign-in OTP the user typed (auth/otp/signin/verify) with the device's push token. On
 * success the previous session is cleared and the returned user and token are stored, as the
 * email sign-in does.
 */
fun UserRepository.verifySmsOtpRequest(
    activity: Activity,
    countryCode: String,
    dialCode: String,
    mobile: String,
    code: String,
    referenceCode: String,
): LiveData<Resource<Containers<DataUser>>> = liveData(
    networkCall = {
        val body = OtpVerifyBody(countryCode, dialCode, mobile, code, referenceCode, UserInstance.getInstance().getFcmToken())
        remoteSource.getResult { remoteSource.apiService.verifyOtp(body) }
    },
    saveCallResult = { LoginWithEmailSave(this, activity)(it) },
)
