package gochat.thai.app.data.socket.event

import app.socket.internal.SocketIO
import gochat.thai.app.data.socket.listener.SocketEmitterListener

/**
 * Describes one socket event: its listener, emit and listen names, core event, and flags. Only the
 * initial-emit flag can be changed. clazz() builds a new listener; null for an event without one
 * (e.g. NONE).
 */
interface ISocketEventEnum {
  fun clazz(): SocketEmitterListener?
  fun emitName(): String
  fun listenName(): String
  fun coreEvent(): SocketIO.CoreEvent
  fun isListenNewRoom(): Boolean
  fun isManual(): Boolean
  fun isInitSendEmit(): Boolean
  fun setInitSendEmit(initSendEmit: Boolean)
}
