/*
 * Applies a delete response by writing the deleted flag onto the returned User through the user
 * DAO.
 */
package official

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

class OfficialDeleteResultCoroutine(
    private val repository: OfficialRepository,
    private val deleted: Boolean
) {

    operator fun invoke(containers: Containers<*>) {
        // Null data ends the call with no DAO write; non-null data that is not a User throws
        // ClassCastException.
        val data = containers.data as User? ?: return

        repository.userDao.updateUserState(data, deleted)
    }
}
