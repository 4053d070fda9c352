package room.sync

import app.chat.realm.CallbackWrapper
import app.chat.realm.RoomTimeUpdateTransaction
import app.socket.internal.SocketIO
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.socket.listener.rooms.RoomTimeUpdateListener
import gochat.thai.app.data.socket.reponse.RoomTimeUpdateResponse
import room.RoomRepository

/** Persists room time updates, then emits MESSAGE unless a sync is in progress.
 *  Without data, only the MESSAGE event is emitted (again unless syncing). */
internal fun RoomTimeUpdateListener.roomTimeUpdateCoroutine(containers: Containers<List<RoomTimeUpdateResponse>>) {
    // Without data nothing is persisted. MESSAGE is emitted only when no sync is running.
    val rooms = containers.data ?: run {
        if (!UserInstance.getInstance().isSyncing) {
            onStartSendEmit(SocketIO.CoreEvent.MESSAGE)
        }
        UserInstance.getInstance().isSyncing = false
        return
    }
    // The cast throws ClassCastException if this value is not a RoomRepository.
    val roomRepo = roomRepository.value as RoomRepository
    roomRepo.localSource.messageSender!!.executeAsync(
        roomRepo.localSource.messageSender!!.getDefaultRealm(),
        RoomTimeUpdateTransaction(rooms, roomRepo.localSource.messageSender),
        CallbackWrapper {
            // MESSAGE is emitted inside the callback, not after the request call, and is
            // suppressed while a sync is in progress.
            if (!UserInstance.getInstance().isSyncing) {
                onStartSendEmit(SocketIO.CoreEvent.MESSAGE)
            }
            // The answer ends the restore's sync (BackupStartHandler sets the flag and asks for
            // the rooms' times since the backup): later connects sync as usual.
            UserInstance.getInstance().isSyncing = false
        }
    )
}
