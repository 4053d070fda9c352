/*
 * Contract for one socket event handler: it names the events it listens to, has create and destroy
 * hooks, sends its own emit, and reacts to room changes and sync requests.
 */
package gochat.thai.app.data.socket.listener

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.socket.reponse.RoomTimeUpdateResponse

interface SocketEmitterListener {
  /**
   * A null result is allowed here.
   */
  fun listen(): List<String>?
  fun onCreate()
  fun onDestroy()
  fun sendEmit()
  fun onListenNewRoom(room: Room, userId: String)
  fun onEmitNewRoom(room: Room, userId: String, data: String?)
  fun onRemoveRoom(room: Room)
  fun onNeedSyncMessage(timeUpdates: List<RoomTimeUpdateResponse>?)
}
