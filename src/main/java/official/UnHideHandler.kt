/*
 * Save step for the unhide reply: a reply with null data is skipped; otherwise the returned user
 * goes to updateUserState with the hidden flag given at construction.
 */
package official

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

internal class UnHideHandler(val repository: OfficialRepository,
                             val hidden: Boolean) : suspend (Containers<User>) -> Unit {
    override suspend fun invoke(p1: Containers<User>) {
        val data = p1.data ?: return
        repository.userDao.updateUserState(data, hidden)
    }
}
