/*
 * Listens for the room time-update event, saves the reported sync time, then passes the parsed
 * list to roomTimeUpdateCoroutine on the main dispatcher. The stored value is read back by
 * buildRequestJson, so each request asks for changes since the last time the server reported.
 * sendEmit either sends that request or, while a sync is running, starts the message core event
 * instead; in both cases it clears the syncing flag.
 */
package gochat.thai.app.data.socket.listener.rooms

import com.google.gson.reflect.TypeToken
import org.koin.java.KoinJavaComponent
import app.socket.emitter.BaseEmitterListener
import event.RoomSocketEvent
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.socket.reponse.RoomTimeUpdateResponse
import gochat.thai.app.data.socket.request.MessageSocketRequest
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.RoomRepository
import room.sync.roomTimeUpdateCoroutine
import app.socket.internal.SocketIO

/**
 * Listener update room
 */
class RoomTimeUpdateListener : BaseEmitterListener<Any>() {

    val roomRepository: Lazy<RoomRepository> = KoinJavaComponent.inject(RoomRepository::class.java)

    override fun onCreate() {

    }

    override fun onDestroy() {

    }

    override fun getTypeToken(): Type {
        // The anonymous TypeToken keeps the full generic type, so Gson builds
        // RoomTimeUpdateResponse objects inside the container instead of plain maps.
        return object : TypeToken<Containers<List<RoomTimeUpdateResponse>>>() {}.type
    }

    override fun listen() = listOf(RoomSocketEvent.ROOMS_TIME_UPDATE.listenName())

    override fun onParsed(response: Any) {
        val respObj = response as Containers<*>

        // A missing sync time is stored as an empty string, and because the default in
        // buildRequestJson applies only when the key is absent, the next request then carries that
        // empty value.
        val syncTime = respObj.syncTime ?: ""
        val pref =
            UserInstance.getInstance().preference
        pref.sharedPreferences().edit().putString("key_room_time_update", syncTime).apply()

        launch(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            roomTimeUpdateCoroutine(respObj as Containers<List<RoomTimeUpdateResponse>>)
        }
    }

    override fun sendEmit() {
        if (!UserInstance.getInstance().isSyncing)
            emitEvent("rooms:time:update", buildRequestJson(""))
        else
            onStartSendEmit(SocketIO.CoreEvent.MESSAGE)
        // A restore whose own rooms:time:update could not be sent ends here.
        UserInstance.getInstance().isSyncing = false
    }

    fun buildRequestJson(syncTime: String): String {
        val msgRequest = MessageSocketRequest()
        msgRequest.syncTime = UserInstance.getInstance().preference
            .sharedPreferences()
            .getString("key_room_time_update", "0001-01-01 00:00:00") ?: ""
        // The argument overrides the stored time only when non-empty; sendEmit passes "", so it
        // always sends the stored time or the default.
        if (syncTime.isNotEmpty()) msgRequest.syncTime = syncTime
        msgRequest.userId = UserInstance.getInstance().getUserId()
        return gsonLazy.value.toJson(msgRequest)
    }
}
