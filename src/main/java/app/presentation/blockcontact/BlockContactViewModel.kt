/*
 * Turns dialog actions and refresh events into repository calls that are exposed as LiveData. A
 * (user id, action) pair posted to friendAction picks a call, and currentUser's isOa flag routes
 * it to the official-account repository or the contacts repository. For that reason currentUser
 * must be set before an action is posted. refreshTrigger drives the blocked-user list in the same
 * switchMap way.
 */
package app.presentation.blockcontact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.data.contact.ContactsRepository
import app.data.contact.LoadBlockedOrFriendUsersQuery
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.ui.SingleEventLiveData
import app.model.ContactAction2
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import official.OfficialRepository

class BlockContactViewModel(
    val repo: ContactsRepository,
    val repoOA: OfficialRepository,
) : ViewModel() {
    /**
     * Set by ContactLongClickHandler before the dialog opens; only its isOa flag is read here.
     */
    var currentUser: User? = null

    val friendAction = MutableLiveData<Pair<String, ContactAction2>>()
    /**
     * switchMap drops the previous call's source, so only the latest action's result reaches
     * observers.
     */
    val friendResult = friendAction.switchMap {
        val type = it.second
        val friendId = it.first

        return@switchMap when (type) {
            ContactAction2.DELETE_USER -> {
                if (currentUser?.isOa == true) {
                    repoOA.delete(friendId)
                } else {
                    repo.deleteUser(friendId, true)
                }
            }
            ContactAction2.UNBLOCK -> {
                if (currentUser?.isOa == true) {
                    repoOA.favorite(friendId)
                } else {
                    repo.contactFriendUnBlock(friendId, true)
                }
            }
            
            else -> MutableLiveData<Resource<Containers<User>>>()
        }
    }

    /**
     * Each event on refreshTrigger starts a new load of the blocked users.
     */
    val refreshTrigger = SingleEventLiveData<Unit>()
    /**
     * Because of switchMap, an earlier load that is still running stops reaching observers once a
     * new trigger arrives.
     */
    val contacts = refreshTrigger.switchMap {
        liveData(databaseQuery = LoadBlockedOrFriendUsersQuery(repo))
    }
}
