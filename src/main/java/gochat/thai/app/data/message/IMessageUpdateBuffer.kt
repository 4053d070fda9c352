/*
 * Supplies a Room, receives MessageBuffer updates, and is told when a user reads a room.
 */
package gochat.thai.app.data.message

import gochat.thai.app.data.entity.realm.Room
import app.chat.queue.MessageBuffer

interface IMessageUpdateBuffer {
    fun getRoomMessageBuffer(): Room
    fun onMessageUpdate(data: MessageBuffer)
    fun onMessageSendRead(userId: String, roomId: String)
}
