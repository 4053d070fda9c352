package app.data.contact

import gochat.thai.app.data.remote.model.Containers

class RecommendFriendsFetcher(private val repository: ContactsRepository) : suspend (Containers) -> Unit {

    override suspend fun invoke(containers: Containers) {
        // A null data list counts as no recommendations and is not treated as an error.
        val recommendUsers = containers.data ?: listOf()
        repository.userStore.recommendContacts(null, recommendUsers, true)
    }

}
