/*
 * Forwards update events for official accounts to SocketQueue as raw JSON. call reads the first
 * socket argument and, when it is a JSONObject with a "data" key, enqueues that key's JSONArray
 * with the UPDATE status; any other argument is dropped. listen and onListenNewRoom subscribe to
 * one update channel per official id.
 */
package gochat.thai.app.data.socket.listener.official

import com.google.gson.reflect.TypeToken
import crash.CrashReporter
import app.socket.emitter.BaseEmitterListener
import event.BroadcastEventType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import org.json.JSONArray
import org.json.JSONObject
import app.socket.internal.SocketQueue
import app.state.StatefulValue
import java.lang.reflect.Type

class OfficialUpdateSocketListener : BaseEmitterListener<User>() {
    /**
     * getJSONArray throws JSONException when "data" holds no array; that and any other exception
     * go to CrashReporter and the event is dropped.
     */
    override fun call(vararg args: Any?) {
        try {
            val data = args.firstOrNull()
            if (data is JSONObject) {
                if (data.has("data")) {
                    val statefulValue = StatefulValue<JSONArray>()
                    statefulValue.status = BroadcastEventType.UPDATE
                    statefulValue.value = data.getJSONArray("data")

                    SocketQueue.enqueue(statefulValue)

                }
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    override fun getTypeToken(): Type = object : TypeToken<User>() {}.type



    override fun listen(): MutableList<String> {
        val socketNames = mutableListOf<String>()
        // map runs only for its side effect of adding each channel name to socketNames; its result
        // is discarded.
        socketManager.getOfficialIds().map { uniqueId ->
            socketNames.add("${BroadcastEventType.UPDATE.listenName()}${uniqueId}")
        }
        return socketNames
    }

    override fun sendEmit() {
    }

    /** A new official room is listened to on its update channel, named as in listen(). */
    override fun onListenNewRoom(newRoom: Room, userId: String) {
        if (newRoom.isOfficial) registerListener(listOf("${BroadcastEventType.UPDATE.listenName()}${newRoom.official?.id ?: ""}"), this)
    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }
}
