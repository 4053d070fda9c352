package group

import java.util.AbstractList

class GroupMemberIdsLambda(private val repository: GroupRepository, private val userIds: AbstractList<String>) {
    companion object {
        fun create(repository: GroupRepository, userIds: AbstractList<String>) =
            GroupMemberIdsLambda(
                repository,
                userIds
            )
    }

    operator fun invoke() = with(repository.localStore.userStore) {
        // Spreads the ids as varargs. An empty list passes no arguments at all.
        findRoomByUserId(*userIds.toTypedArray())
    }
}
