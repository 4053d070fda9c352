/*
 * Holds one QR sign-in's ids and this device's id, and passes them to the repository's approval
 * call when invoked.
 */
package user.remote.coroutines

/** Approves a QR sign-in (`auth/{platform}/qrcode/verify`). */
class AuthQrCodeVerifyCoroutine(
    private val deviceId: String,
    private val repository: UserRemoteDataSource,
    private val authId: String,
    private val key: String,
    private val tmpId: String
) {
    /**
     * The arguments go in key, authId, tmpId, deviceId order, not the constructor's.
     */
    suspend operator fun invoke() = repository.authQRCodeVerify(key, authId, tmpId, deviceId)
}
