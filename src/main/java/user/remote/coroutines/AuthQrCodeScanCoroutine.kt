package user.remote.coroutines

/** Reports a scanned sign-in QR code (`auth/{platform}/qrcode/scan`). */
class AuthQrCodeScanCoroutine(
    private val repository: UserRemoteDataSource,
    private val authId: String,
    private val key: String
) {
    suspend operator fun invoke() = repository.authQRCodeScan(key, authId)
}
