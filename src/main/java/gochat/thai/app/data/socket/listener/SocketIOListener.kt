/*
 * Contract for the socket connection as seen by event handlers. It covers connection and
 * alive-trigger state, emitting named events with string data, room and session-id lookups,
 * attaching listeners for lists of session ids, and callbacks for emit start and end, forced
 * reconnects and room time sync.
 */
package gochat.thai.app.data.socket.listener

import app.socket.internal.SocketIO
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.socket.reponse.RoomTimeUpdateResponse
import io.socket.emitter.Emitter

interface SocketIOListener {
  fun isAliveTrigger(): Boolean
  fun setAliveTrigger(value: Boolean)
  fun isConnected(): Boolean
  fun isConnecting(): Boolean
  fun emit(event: String, data: String?)
  fun getRoom(sessionId: String): Room
  fun getRooms(): List<Room>
  fun getSessionIds(): List<String>
  fun getOfficialIds(): List<String>
  fun getGroupSessionIds(): List<String>
  fun removeListener(event: String)
  /**
   * A null list of session ids is accepted.
   */
  fun needToListener(sessionIds: List<String>?, listener: Emitter.Listener)
  fun needToListenerOnce(sessionIds: List<String>?, listener: Emitter.Listener)
  fun onStartSendEmit(event: SocketIO.CoreEvent)
  fun onEndSendEmit()
  fun onForceReconnect()
  fun onSyncRoomTimeSuccess(timeUpdates: List<RoomTimeUpdateResponse>)
  fun needSyncMessageInRoom(eventName: String, sessionId: String, forceSync: Boolean)
}
