/*
 * Forwards ROOM socket messages to SocketQueue as a ROOM event carrying the message's data array.
 * call reads the raw first argument, so the User type token is not used on this path.
 */
package gochat.thai.app.data.socket.listener.me

import com.google.gson.reflect.TypeToken
import crash.CrashReporter
import app.socket.internal.SocketQueue
import app.socket.emitter.BaseEmitterListener
import events.GeneralSocketEvent
import gochat.thai.app.data.entity.realm.User
import org.json.JSONObject
import app.state.StatefulValue
import java.lang.reflect.Type

class MeRoomUpdateSocketListener : BaseEmitterListener<Any?>() {
    override fun getTypeToken(): Type {
        return object : TypeToken<User>() {}.type
    }

    override fun call(vararg args: Any?) {
        // Listen for individual room changed, not all room
        try {
            val data = args.firstOrNull()
            // No isSameDevice check is made here, so any JSONObject with a data key is enqueued.
            if (data is JSONObject
                && data.has("data")
            ) {
                // A non-array data value throws; the catch records it with CrashReporter and
                // nothing is enqueued.
                val arrayData = data.getJSONArray("data")
                val value = StatefulValue<Any>()
                value.event = GeneralSocketEvent.ROOM
                value.data = arrayData
                SocketQueue.enqueue(value)
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    override fun listen(): List<String> {
        return listOf(GeneralSocketEvent.ROOM.listenName())
    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }

    override fun sendEmit() {

    }
}
