/*
 * Save step for a QR profile reply: when data is present, the user is written through
 * updateUserState with true; otherwise nothing happens.
 */
package official

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

internal class QrProfileHandler(val repository: OfficialRepository) : suspend (Containers<User>) -> Unit {
    override suspend fun invoke(p1: Containers<User>) {
        val data = p1.data ?: return
        repository.userDao.updateUserState(data, true)
    }
}
