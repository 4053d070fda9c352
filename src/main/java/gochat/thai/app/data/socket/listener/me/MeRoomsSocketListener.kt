package gochat.thai.app.data.socket.listener.me

import com.google.gson.reflect.TypeToken
import app.socket.internal.SocketQueue
import app.socket.emitter.BaseEmitterListener
import events.GeneralSocketEvent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.socket.request.AuthSocketRequest
import app.state.StatefulValue
import app.callback.ImageUtils
import java.lang.reflect.Type

/**
 * Listener for the user's room list
 */
class MeRoomsSocketListener : BaseEmitterListener<Containers<List<Room>>>() {
    override fun getTypeToken(): Type {
        return object : TypeToken<Containers<List<Room>>>() {}.type
    }

    /**
     * @return names of the events to listen to
     */
    override fun listen(): List<String> {
        return listOf(GeneralSocketEvent.ROOMS.listenName())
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
        // The request carries the last saved ME_ROOMS sync time, which only onParsed updates.
        val request = AuthSocketRequest().apply {
            userId = UserInstance.getInstance().getUserId()
            syncTime = UserInstance.getInstance().getSyncTime(UserPreference.UserPreferenceKey.ME_ROOMS)
        }
        // The request is serialized with ImageUtils.gson into a JSON string, unlike the friend
        // listeners that use AuthRequestFactory.
        emitEvent(
            GeneralSocketEvent.ROOMS.emitName(),
            ImageUtils.gson.toJson(request)
        )
    }

    /**
     * Perform action when socket response
     *
     * @param data [Containers]
     */
    override fun onParsed(data: Containers<List<Room>>) {
        // No paging state is kept here; a null list queues nothing, an empty one is still queued.
        if (data.data != null) {
            val value = StatefulValue<Any>()
            value.event = GeneralSocketEvent.ROOMS
            value.data = data.data
            SocketQueue.enqueue(value)
        }

        // The sync time is saved even when data is null; a missing syncTime is stored as an empty
        // string.
        UserInstance.getInstance().saveSyncTime(data.syncTime ?: "", UserPreference.UserPreferenceKey.ME_ROOMS)
    }
}
