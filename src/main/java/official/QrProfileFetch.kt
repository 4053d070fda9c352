/*
 * Fetches a profile by QR code: each invoke builds an OfficialProfileByQrFn for the remote source
 * and qrCode and returns the Resource produced by the remote source's getResult.
 */
package official

import app.network.interceptor.Resource

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import app.official.OfficialProfileByQrFn

internal class QrProfileFetch(val repository: OfficialRepository,
                              val qrCode: String) : suspend () -> Resource<Containers<User>> {
    override suspend fun invoke(): Resource<Containers<User>> {
        return repository.remoteSource.getResult { OfficialProfileByQrFn(repository.remoteSource, qrCode)() }
    }
}
