package group

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

class SetMemberInviteAllowCollector(private val result: Containers<Room>, private val repository: GroupRepository) {
    companion object {
        fun create(result: Containers<Room>, repository: GroupRepository) =
            SetMemberInviteAllowCollector(
                result,
                repository
            )
    }

    /**
     * Writes back whatever room the call returned. A result without data changes nothing locally.
     */
    suspend fun collect() {
        result.data?.let {
            repository.localStore.saveRoom(it)
        }
    }
}
