/*
 * Syncs the friend list page by page over the socket, enqueuing each parsed page on SocketQueue
 * under the FRIENDS event. The callbacks share page and pagination: onParsed records the
 * pagination, shouldEmit uses it to move to the next page, and sendEmit sends page with the
 * FRIENDS key. onResponseReceived resets both and stores the sync time.
 */
package gochat.thai.app.data.socket.listener.friends

import com.google.gson.reflect.TypeToken
import app.socket.internal.AuthRequestFactory
import app.socket.internal.SocketQueue
import app.socket.emitter.BaseEmitterListener
import events.UserSocketEvent
import gochat.thai.app.data.entity.Pagination
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Containers
import app.state.StatefulValue
import java.lang.reflect.Type

/**
 * Listener for syncing the friend list
 */
class FriendSyncSocketListener : BaseEmitterListener<Containers<List<User>>>() {
    /**
     * Sent by sendEmit; stays 0 until onResponseReceived first sets it to 1.
     */
    var page = 0
    var pagination: Pagination? = null

    override fun getTypeToken(): Type {
        return object : TypeToken<Containers<List<User>>>() {}.type
    }

    override fun isFriendRecommendListener(): Boolean {
        return true
    }

    /**
     * @return whether another page is requested
     */
    override fun shouldEmit(): Boolean {
        // A null pagination, or one that reports no more pages, stops paging and leaves page
        // unchanged.
        return if (pagination != null && pagination!!.isLoadMore()) {
            page++
            true
        } else {
            false
        }
    }

    /**
     * @return names of the events to listen to
     */
    override fun listen(): List<String> {
        return listOf(UserSocketEvent.FRIENDS.listenName())
    }

    /**
     * Perform action when listener was created
     */
    override fun onCreate() {

    }

    /**
     * Perform action when listener was destroyed
     */
    override fun onDestroy() {

    }

    /**
     * Send request to socket
     */
    override fun sendEmit() {
        // The event name here comes from emitKey, not emitName().
        emitEvent(
            UserSocketEvent.FRIENDS.emitKey,
            AuthRequestFactory.buildAuthJson(page, UserPreference.UserPreferenceKey.FRIENDS)
        )
    }

    /**
     * Perform action when socket response
     *
     * @param data [Containers]
     */
    override fun onParsed(data: Containers<List<User>>) {
        pagination = data.pagination

        // A response without data still updates pagination above, so paging can continue while
        // nothing is enqueued.
        if (data.data != null) {
            val value = StatefulValue<Any>()
            value.event = UserSocketEvent.FRIENDS
            value.data = data.data
            SocketQueue.enqueue(value)
        }
    }

    override fun onResponseReceived(data: Containers<List<User>>) {
        page = 1
        pagination = null
        // A null syncTime becomes an empty string before it is saved under FRIENDS.
        UserInstance.getInstance().saveSyncTime(data.syncTime ?: "", UserPreference.UserPreferenceKey.FRIENDS)
    }
}
