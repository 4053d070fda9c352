/*
 * Fetches an official account's profile by sending the scanned QR code as the only field of the
 * request body map.
 */
package app.official

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.User

class OfficialProfileByQrFn(
    private val remoteDataSource: OfficialRemoteDataSource,
    private val qrCode: String,
) {
    suspend operator fun invoke(): Response<Containers<User>> {
        val body = hashMapOf(
            "qrCode" to qrCode
        )

        return remoteDataSource.apiService.officialProfileByQRCode(body)
    }
}
