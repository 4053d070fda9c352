/*
 * As a no-argument function, it starts an asynchronous SessionTransaction for sessionId on the
 * local store's default realm. It returns the MutableLiveData it handed over at once, which may
 * still be empty; getSessionLiveData wraps that value.
 */
package album.repository

import androidx.lifecycle.MutableLiveData
import session.SessionTransaction

class SessionLiveDataProvider(
    private val repository: AlbumRepository,
    private val sessionId: String
) : Function0<Any?> {
    override fun invoke(): Any {
        return repository.localStore.repository
            .let { localRepository ->
                val liveData = MutableLiveData<Any>()
                localRepository.executeAsync(localRepository.getDefaultRealm(), SessionTransaction(sessionId, liveData), null)
                liveData
            }
    }
}
