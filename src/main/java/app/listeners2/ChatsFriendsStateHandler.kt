/*
 * Handles only CACHED resources for the friends fragment: it stops a running swipe refresh and
 * sets contentLayout's visibility from the cached list. Every other status is ignored, and so is a
 * null binding.
 */
package app.listeners2

import android.view.View
import app.network.interceptor.Resource
import gochat.thai.app.presentation.chat.friends.ChatsFriendsFragment

class ChatsFriendsStateHandler(
    private val fragment: ChatsFriendsFragment,
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Resource.ResourceStatus.CACHED -> {
                fragment.binding?.apply {
                    if (swipeRefresh.isRefreshing)
                        swipeRefresh.isRefreshing = false

                    // A null list counts as empty, so contentLayout becomes visible, and a
                    // non-empty list hides it.
                    val list = resource.data as List<*>?
                    contentLayout.visibility =
                        if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }
            else -> {}
        }
    }
}
