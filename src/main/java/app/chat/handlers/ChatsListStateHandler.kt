/*
 * Sets the search state of the chats fragment from contact-list results. Only CACHED results
 * count, and search becomes active when at least one user is not hidden. Other statuses change
 * nothing.
 */
package app.chat.handlers

import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.ChatsFragment

class ChatsListStateHandler(private val fragment: ChatsFragment) : (Resource<List<User>>) -> Unit {
    override fun invoke(resource: Resource<List<User>>) {
        when (resource.status) {
            ResourceStatus.CACHED -> {
                fragment.isSearchActive = resource.data?.isNotEmpty() == true && resource.data!!.filter { !it.isHide }.size > 0
                fragment.updateSearchVisibility()
            }
            else -> {}
        }
    }
}
