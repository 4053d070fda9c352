/*
 * Reacts to a list resource by ending the pull-to-refresh spinner and showing the container only
 * when there is no data. It acts only on CACHED results and ignores every other status. Each
 * access goes through the fragment's nullable binding, so nothing runs once the binding is
 * cleared.
 */
package app.chat.groups

import android.view.View
import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus
import gochat.thai.app.presentation.chat.groups.ChatsGroupFragment

class ChatsGroupObserver(private val fragment: ChatsGroupFragment) : (Resource<out List<*>?>) -> Unit {
    override fun invoke(resource: Resource<out List<*>?>) {
        when (resource.status) {
            ResourceStatus.CACHED -> {
                if (fragment.binding?.swipeRefresh?.isRefreshing == true)
                    fragment.binding?.swipeRefresh?.isRefreshing = false
                // A null or empty list shows the container and any non-empty list hides it.
                if (resource.data.isNullOrEmpty().not()) {
                    fragment.binding?.container?.visibility = View.GONE
                } else {
                    fragment.binding?.container?.visibility = View.VISIBLE
                }
            }

            else -> {}
        }
    }
}
