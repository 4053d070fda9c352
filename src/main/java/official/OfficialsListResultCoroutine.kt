/*
 * Syncs a fetched list into the user DAO and keeps only its User elements. A null list does
 * nothing, and non-User entries are skipped.
 */
package official

import gochat.thai.app.data.entity.realm.User

import gochat.thai.app.data.remote.model.Containers

class OfficialsListResultCoroutine(private val repository: OfficialRepository) {

    operator fun invoke(containers: Containers<*>) {
        val data = containers.data as List<*>?

        data?.let { repository.userDao.syncUsers(null, it.filterIsInstance<gochat.thai.app.data.entity.realm.User>()) }
    }
}
