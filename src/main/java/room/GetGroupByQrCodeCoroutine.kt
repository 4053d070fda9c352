package room

import app.repository.room.GetGroupByQrCodeBlock

/**
 * Suspend lambda that runs the QR code group lookup through remoteSource.getResult.
 */
class GetGroupByQrCodeCoroutine(private val repository: RoomRepository, private val qrCode: String) :
    suspend () -> Any? {
    override suspend fun invoke() = repository.remoteSource.getResult { GetGroupByQrCodeBlock(repository.remoteSource, qrCode)() }
}
