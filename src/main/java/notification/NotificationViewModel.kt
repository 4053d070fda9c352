/*
 * ViewModel for notification code that exposes the room and message repositories and app
 * preferences, with no behaviour of its own.
 */
package notification

import androidx.lifecycle.ViewModel
import app.storage.AppPreferences
import app.message.MessageRepository
import room.RoomRepository
import app.user.UserRepository

class NotificationViewModel(
        repo: UserRepository,
        val roomRepo: RoomRepository,
        val messageRepo: MessageRepository,
        val master: AppPreferences
) : ViewModel()
