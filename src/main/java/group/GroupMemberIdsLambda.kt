/*
 * Looks up the Member records whose ids are in a given list and exposes them as LiveData, and can
 * be passed wherever a no-argument function returning that LiveData is expected.
 */
package group

import androidx.lifecycle.LiveData
import gochat.thai.app.data.entity.realm.Member
import java.util.AbstractList

class GroupMemberIdsLambda(private val repository: GroupRepository, private val userIds: AbstractList<String>) : () -> LiveData<List<Member>?> {
    companion object {
        fun create(repository: GroupRepository, userIds: AbstractList<String>) =
            GroupMemberIdsLambda(
                repository,
                userIds
            )
    }

    /**
     * The !! throws NullPointerException when the local store has no member repository; the id
     * list is copied into an array before the lookup.
     */
    override operator fun invoke() = with(repository.localStore.memberRepository!!) {
        findMembersByIds(userIds.toTypedArray())
    }
}
