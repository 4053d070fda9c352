package official

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import app.official.OfficialProfileByQrFn

internal class QrProfileFetch(val repository: OfficialRepository,
                              val qrCode: String) : suspend () -> Containers<User> {
    /**
     * Requests the user matching qrCode from the remote source.
     */
    override suspend fun invoke(): Containers<User> {
        return repository.remoteSource.getResult { OfficialProfileByQrFn(repository.remoteSource, qrCode)() }
    }
}
