package signinoption.callbacks

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.user.AuthCancelVerifyRequest
import app.user.AuthVerifyRequest
import app.user.UserRepository
import gochat.thai.app.data.remote.model.BaseResponse

/** Approves the sign-in on the other device with the entered [code] (`auth/{platform}/mobile/verify`). */
fun UserRepository.verify(
    referenceCode: String,
    code: String,
    deviceId: String,
    platform: String
): LiveData<Resource<BaseResponse>> = liveData(
    networkCall = { AuthVerifyRequest(this, platform, code, referenceCode, deviceId)() }
)

/** Refuses the pending sign-in on the other device (`auth/{platform}/mobile/cancel`). */
fun UserRepository.cancelVerify(
    referenceCode: String,
    deviceId: String,
    platform: String
): LiveData<Resource<BaseResponse>> = liveData(
    networkCall = { AuthCancelVerifyRequest(this, platform, referenceCode, deviceId)() }
)
