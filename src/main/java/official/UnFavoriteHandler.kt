/*
 * Save step for the unfavorite reply: it writes the returned user through updateUserState with the
 * favorite flag given at construction.
 */
package official

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

internal class UnFavoriteHandler(val repository: OfficialRepository,
                                 val favorite: Boolean) : suspend (Containers<User>) -> Unit {
    override suspend fun invoke(p1: Containers<User>) {
        // A reply without data means no write.
        val data = p1.data ?: return
        repository.userDao.updateUserState(data, favorite)
    }
}
