/*
 * Forwards contact updates from the raw socket message to SocketQueue as a CONTACT event carrying
 * the message's data array. call accepts only a JSONObject first argument that has a data key and
 * for which isSameDevice returns false; anything else is dropped silently.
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

/**
 * Reads the raw socket message in call, so the User type token plays no part on this path.
 */
class MeContactUpdateSocketListener : BaseEmitterListener<Any?>() {
    override fun getTypeToken(): Type {
        return object : TypeToken<User>() {}.type
    }

    override fun call(vararg args: Any?) {
        try {
            // Only the first argument is read; empty args give null, which fails the check.
            val data = args.firstOrNull()
            if (data is JSONObject
                && data.has("data")
                && !isSameDevice(data)
            ) {
                // getJSONArray throws if data is not an array; the catch below records it and
                // nothing is enqueued.
                val arrayData = data.getJSONArray("data")
                val value = StatefulValue<Any>()
                value.event = GeneralSocketEvent.CONTACT
                value.data = arrayData
                SocketQueue.enqueue(value)
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    override fun listen(): List<String> {
        return listOf(GeneralSocketEvent.CONTACT.listenName())
    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }

    override fun sendEmit() {

    }
}
