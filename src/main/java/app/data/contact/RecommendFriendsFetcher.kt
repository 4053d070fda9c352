/*
 * Stores the recommended users carried by a response container through the repository's user
 * store.
 */
package app.data.contact

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

class RecommendFriendsFetcher(private val repository: ContactsRepository) : suspend (Containers<List<User>>) -> Unit {

    override suspend fun invoke(containers: Containers<List<User>>) {
        // A null payload becomes an empty list, so the save call still runs.
        val recommendUsers = containers.data ?: listOf()
        repository.userStore.saveRecommendUsers(null, recommendUsers, true)
    }

}
