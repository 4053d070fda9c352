/*
 * Fetches one chat room for a notification by resolving the room repository from Koin and running
 * a RoomLoader that fills a helper-made LiveData. It suspends until the first value arrives and
 * returns it untyped.
 */
package notification

import androidx.lifecycle.asFlow
import chatroom.RoomLiveDataHelper
import gochat.thai.app.data.entity.NotificationData
import gochat.thai.app.presentation.notification.NotificationChatWorker
import kotlinx.coroutines.flow.first
import app.chat.realm.RoomLoader
import app.chat.realm.RoomRepository
import org.koin.java.KoinJavaComponent

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class RoomInfoCoroutine(private val worker: NotificationChatWorker, private val data: NotificationData) {
    suspend operator fun invoke(): Any? {
        val roomRepo: RoomRepository = KoinJavaComponent.get(RoomRepository::class.java)
        // The room is looked up by the notification's session id; null becomes an empty string and
        // is still passed to the loader.
        val roomId = data.sessionId.orEmpty()
        return doRoom(roomRepo, roomId)
    }

    // Loads the room on the repository's scope and waits for the first value
    private suspend fun doRoom(roomRepo: RoomRepository, roomId: String): Any? {
        val room = RoomLiveDataHelper.create(roomRepo)
        roomRepo.executeAsync(roomRepo.getDefaultRealm(), RoomLoader(roomId, room), null)
        // Suspends until RoomLoader posts a value into the LiveData.
        return room.asFlow().first()
    }
}
