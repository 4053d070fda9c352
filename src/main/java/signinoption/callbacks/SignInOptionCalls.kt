package signinoption.callbacks

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.chat.SignInOptionAuth
import app.user.AuthCancelVerifyRequest
import app.user.AuthQrCodeScanRequest
import app.user.AuthQrCodeVerifyRequest
import app.user.AuthVerifyRequest
import app.user.UserRepository
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.model.Containers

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

/** Reports a scanned sign-in QR code; the server answers with the request it stands for (`auth/{platform}/qrcode/scan`). */
fun UserRepository.scanQrCode(platform: String, qrCode: String): LiveData<Resource<Containers<SignInOptionAuth>>> =
    liveData(networkCall = { AuthQrCodeScanRequest(this, platform, qrCode)() })

/** Approves a sign-in started by QR code or link with the entered [code] (`auth/{platform}/qrcode/verify`). */
fun UserRepository.qrCodeVerify(
    referenceCode: String,
    code: String,
    deviceId: String,
    platform: String
): LiveData<Resource<BaseResponse>> = liveData(
    networkCall = { AuthQrCodeVerifyRequest(this, platform, code, referenceCode, deviceId)() }
)
