/*
 * Save step for a reply holding one user: it writes that user through userDao.updateUserState with
 * the favorite flag given at construction.
 */
package official

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

internal class OfficialProfileHandler(val repository: OfficialRepository,
                                      val favorite: Boolean) : suspend (Containers<User>) -> Unit {
    override suspend fun invoke(p1: Containers<User>) {
        // A reply without data ends the call here, so nothing is written.
        val data = p1.data ?: return
        repository.userDao.updateUserState(data, favorite)

    }
}
