package app.chat.realm

import io.realm.Realm

/**
 * Stores the self-destruct timer picked for the room [sessionId]: its time ([timer]) and the
 * picker's choice ([index]) become the room's selfDestructTime and selfDestructId. A room not
 * stored is left alone. [owner] is the store the transaction runs on.
 */
class SelfDestructUpdater(
    private val sessionId: String,
    private val timer: Long,
    private val index: Int,
    private val owner: RoomRepository?
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        RoomHelper.findRoomBySessionId(realm, sessionId, false)?.let { room ->
            room.selfDestructTime = timer
            room.selfDestructId = index
        }
    }
}
