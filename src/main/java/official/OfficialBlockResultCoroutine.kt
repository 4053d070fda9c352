/*
 * Applies a block response by writing the blocked flag onto the returned User through the user
 * DAO.
 */
package official

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

class OfficialBlockResultCoroutine(
    private val repository: OfficialRepository,
    private val blocked: Boolean
) {

    operator fun invoke(containers: Containers<*>) {
        // Null data ends the call with no DAO write; non-null data that is not a User throws
        // ClassCastException.
        val data = containers.data as User? ?: return

        repository.userDao.updateUserState(data, blocked)
    }
}
