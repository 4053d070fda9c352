/*
 * Loads the user's rooms page by page over the socket. sendEmit sends the current page with the
 * ROOMS auth JSON. onParsed records the page's pagination and enqueues its rooms. shouldEmit reads
 * that pagination and advances the page while more remain. onResponseReceived resets page to 1,
 * drops the pagination so shouldEmit stops, and saves the sync time under the ROOMS key.
 */
package gochat.thai.app.data.socket.listener.rooms

import com.google.gson.reflect.TypeToken
import app.socket.emitter.BaseEmitterListener
import event.RoomSocketEvent
import gochat.thai.app.data.entity.Pagination
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Containers
import java.lang.reflect.Type
import app.socket.internal.SocketQueue
import app.socket.internal.AuthRequestFactory
import app.state.StatefulValue

/**
 * Listener get all room
 */
class RoomsSocketListener : BaseEmitterListener<Any>() {
    override fun onCreate() {}
    override fun onDestroy() {}

    /**
     * Stays 0 until the last page's answer (onResponseReceived) sets it to 1.
     */
    var page = 0
    /**
     * A null value makes shouldEmit return false, so paging continues only after onParsed stores a
     * pagination that reports more.
     */
    var lastPagination: Pagination? = null

    override fun onResponseReceived(response: Any) {
        val respObj = response as Containers<*>
        page = 1
        lastPagination = null
        val syncTime = respObj.syncTime ?: ""

        UserInstance.getInstance().saveSyncTime(
            syncTime,
            UserPreference.UserPreferenceKey.ROOMS
        )
    }

    override fun getTypeToken(): Type {
        return object : TypeToken<Containers<List<Room>>>() { }.type
    }

    override fun listen() = listOf(RoomSocketEvent.ROOMS.listenName())

    override fun onParsed(response: Any) {
        // The pagination is kept even when data is null, so paging can continue past a page that
        // had no rooms.
        val respObj = response as Containers<List<Room>>

        lastPagination = respObj.pagination

        respObj.data?.let {
            val stateful = StatefulValue<List<Room>>()
            stateful.status = RoomSocketEvent.ROOMS
            stateful.value = it
            SocketQueue.enqueue(stateful)
        }
    }

    override fun isFriendRecommendListener(): Boolean {
        return true
    }

    override fun shouldEmit(): Boolean {
        // move to the next page while the last response reports more to load
        val pagination = lastPagination

        // Example: page is 1 and isLoadMore is true, so page becomes 2 and the next sendEmit
        // requests page 2.
        if (pagination?.isLoadMore() == true) {
            page++
            return true
        }

        return false
    }

    override fun sendEmit() {
        emitEvent(RoomSocketEvent.ROOMS.emitName(), AuthRequestFactory.buildAuthJson(page, UserPreference.UserPreferenceKey.ROOMS))
    }
}
