/*
 * Handles the result of opening a chat room. Progress is hidden first and shown again only while
 * LOADING. On CACHED or SUCCESS, ChatRoomActivity is started with the returned Room, but only when
 * the fragment still has an activity.
 */
package app.favorite.handlers

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus.CACHED
import app.network.interceptor.Resource.ResourceStatus.SUCCESS
import app.network.interceptor.Resource.ResourceStatus.ERROR
import app.network.interceptor.Resource.ResourceStatus.LOADING
import app.network.interceptor.Resource.ResourceStatus.FAILED
import app.network.interceptor.Resource.ResourceStatus.EMPTY

class ChatRoomOpenHandler(private val fragment: FavoriteFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        // Hiding first means every status except LOADING leaves no progress indicator on screen.
        fragment.hideProgress()
        when (resource.status) {
            CACHED , SUCCESS -> {
                // A missing activity or a null Room ends the call without navigating.
                fragment.activity?.let { activity ->
                    val owner = resource.data as Room?
                    owner?.let { ChatRoomActivity.start(activity, it) }
                }
            }
            // ERROR, EMPTY and FAILED are silent here; no dialog is shown.
            ERROR -> {
            }
            LOADING -> fragment.showProgress()
            EMPTY -> {
            }
            FAILED -> {
            }
            else -> {}
        }
    }
}
