/*
 * Suspending call that looks up a group by QR code, running GetGroupByQrCodeBlock on the remote
 * source inside getResult to yield a Resource.
 */
package room

import app.repository.room.GetGroupByQrCodeBlock
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

class GetGroupByQrCodeCoroutine(private val repository: RoomRepository, private val qrCode: String) :
    suspend () -> Resource<Containers<Room>> {
    override suspend fun invoke() = repository.remoteSource.getResult { GetGroupByQrCodeBlock(repository.remoteSource, qrCode)() }
}
