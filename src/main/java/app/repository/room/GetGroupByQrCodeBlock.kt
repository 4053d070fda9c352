/*
 * Binds a QR code to getGroupByQrCode, and invoking the block makes that call.
 */
package app.repository.room

class GetGroupByQrCodeBlock(private val source: RoomRemoteDataSource,private val qrCode: String) {
    suspend operator fun invoke() = source.apiService.getGroupByQrCode(qrCode)
}
