/*
 * Fetches the friend recommendation list page by page over the socket and enqueues each parsed
 * page on SocketQueue under RECOMMEND_LIST. onParsed stores the page's pagination, shouldEmit
 * reads it to advance page, and sendEmit sends page with the FRIEND_RECOMMEND key.
 * onResponseReceived clears both and saves the sync time.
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
 * Listener for the friend recommendation list
 */
class FriendRecommendListSocketListener : BaseEmitterListener<Containers<List<User>>>() {
    /**
     * Starts at 0; once onResponseReceived has run, the next request sends 1.
     */
    var page = 0
    var pagination: Pagination? = null

    override fun getTypeToken(): Type {
        return object : TypeToken<Containers<List<User>>>() {}.type
    }

    /**
     * @return whether another page is requested
     */
    override fun shouldEmit(): Boolean {
        return if (pagination != null && pagination!!.isLoadMore()) {
            // Bumped before returning true so the next sendEmit asks for the following page, e.g.
            // 1 becomes 2.
            page++
            true
        } else {
            false
        }
    }

    override fun onResponseReceived(data: Containers<List<User>>) {
        page = 1
        // With pagination null, shouldEmit returns false until onParsed stores a new one.
        pagination = null
        // A null syncTime is saved as an empty string rather than skipped.
        UserInstance.getInstance().saveSyncTime(data.syncTime ?: "", UserPreference.UserPreferenceKey.FRIEND_RECOMMEND)
    }

    /**
     * @return names of the events to listen to
     */
    override fun listen(): List<String> {
        return listOf(UserSocketEvent.RECOMMEND_LIST.listenName())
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
        emitEvent(
            UserSocketEvent.RECOMMEND_LIST.emitName(),
            AuthRequestFactory.buildAuthJson(page, UserPreference.UserPreferenceKey.FRIEND_RECOMMEND)
        )
    }

    /**
     * Perform action when socket response
     *
     * @param data [Containers]
     */
    override fun onParsed(data: Containers<List<User>>) {
        pagination = data.pagination

        // When data is null only the pagination is kept and nothing is enqueued.
        if (data.data != null) {
            val value = StatefulValue<Any>()
            value.event = UserSocketEvent.RECOMMEND_LIST
            value.data = data.data
            SocketQueue.enqueue(value)
        }
    }
}
