package app.official

class OfficialProfileByQrFn(
    private val remoteDataSource: OfficialRemoteDataSource,
    private val qrCode: String,
) {
    suspend operator fun invoke(): Any? {
        // The scanned code goes in the body under the "qrCode" key.
        val body = hashMapOf(
            "qrCode" to qrCode
        )

        return remoteDataSource.apiService.officialProfileByQRCode(body)
    }
}
