/*
 * Handles the alive exchange. sendEmit sends "alive" with a JSON body holding the userId, but only
 * while a user is stored. A String reply sets the socket's alive trigger and is saved as the
 * server time. onCreate also sets the trigger, so it starts true.
 */
package gochat.thai.app.data.socket.listener.app

import app.socket.emitter.BaseEmitterListener
import app.socket.internal.SocketIO
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.pref.UserInstance
import events.ManualSocketEvent
import java.lang.reflect.Type

class AppAliveListener : BaseEmitterListener<Any>() {
  override fun getTypeToken(): Type {
    return object : TypeToken<Any>() {}.type
  }

  override fun call(vararg args: Any?) {
    val response = args.firstOrNull()
    // The type token is Any, so any payload that is not a String is ignored.
    if (response is String) {
      SocketIO.setAliveTrigger(true)
      UserInstance.getInstance().saveServerTime(response)
    }
  }

  override fun listen(): List<String> {
    return listOf(ManualSocketEvent.ALIVE.listenName())
  }

  override fun onCreate() {
    SocketIO.setAliveTrigger(true)
  }

  override fun onDestroy() {
  }

  override fun sendEmit() {
    // With no stored user, nothing is emitted.
    if (UserInstance.getInstance().getUser() != null) {
      val jsonObject = JsonObject()
      jsonObject.addProperty("userId", UserInstance.getInstance().getUserId())
      val data = jsonObject.toString()
      emitEvent("alive", data)
    }
  }
}
