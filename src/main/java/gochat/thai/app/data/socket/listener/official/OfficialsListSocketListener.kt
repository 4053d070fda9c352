/*
 * Fetches the list of official accounts page by page and publishes each page's users on
 * SocketQueue with the LIST status. onParsed stores the pagination from each response, shouldEmit
 * advances page while that pagination reports more to load, and sendEmit requests the current page
 * on the officials event. onResponseReceived resets paging to page 1 with no pagination and saves
 * the response's sync time under the OFFICIAL key, using an empty string when it is missing.
 */
package gochat.thai.app.data.socket.listener.official

import com.google.gson.reflect.TypeToken
import app.socket.emitter.BaseEmitterListener
import event.BroadcastEventType
import gochat.thai.app.data.entity.Pagination
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Containers
import app.socket.internal.SocketQueue
import app.socket.internal.AuthRequestFactory
import app.state.StatefulValue
import java.lang.reflect.Type

class OfficialsListSocketListener :
    BaseEmitterListener<Containers<MutableList<User>>>() {

    /**
     * Starts at 0 and is set to 1 only in onResponseReceived, so a sendEmit before any response
     * asks for page 0.
     */
    private var page: Int = 0
    private var pagination: Pagination? = null

    override fun onResponseReceived(response: Containers<MutableList<User>>) {
        page = 1
        pagination = null
        val syncTime = response.syncTime ?: ""
        UserInstance.instance.saveSyncTime(
            syncTime,
            UserPreference.UserPreferenceKey.OFFICIAL
        )
    }

    override fun shouldEmit(): Boolean {
        // A null pagination, as before any onParsed, counts as nothing more to load. Example:
        // after page 1 reports more to load, this returns true with page set to 2.
        if (pagination?.isLoadMore() == true) {
            page += 1
            return true
        }
        return false
    }

    override fun onParsed(response: Containers<MutableList<User>>) {
        pagination = response.pagination
        response.data?.let { data ->
            val statefulValue = StatefulValue<Any?>()
            statefulValue.status = BroadcastEventType.LIST

            statefulValue.value = data

            SocketQueue.enqueue(statefulValue)

        }
    }

    override fun isFriendRecommendListener(): Boolean = true

    override fun getTypeToken(): Type =
        object : TypeToken<Containers<List<User>>>() {}.type


    override fun listen(): List<String> {
        return listOf(BroadcastEventType.LIST.listenName())
    }

    override fun sendEmit() {
        // Sends whichever page onResponseReceived or shouldEmit set last.
        val requestJson =
            AuthRequestFactory.buildAuthJson(page, UserPreference.UserPreferenceKey.OFFICIAL)

        emitEvent("officials", requestJson)
    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }
}
