/*
 * Subscribes to "keepAlive" with a SocketIdResponse type token. It defines no onParsed of its own,
 * and its lifecycle and emit methods do nothing.
 */
package gochat.thai.app.data.socket.listener.app

import app.socket.emitter.BaseEmitterListener
import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.socket.reponse.SocketIdResponse
import java.lang.reflect.Type

class KeepAliveListener : BaseEmitterListener<SocketIdResponse>() {
  override fun getTypeToken(): Type {
    return object : TypeToken<SocketIdResponse>() {}.type
  }

  override fun listen(): List<String> {
    return listOf("keepAlive")
  }

  override fun onCreate() {
  }

  override fun onDestroy() {
  }

  override fun sendEmit() {
  }
}
