package app.chat.realm

/**
 * Base of the Realm repositories of rooms and members: the default Realm and the transaction
 * helpers of RealmSyncHelper. (The room helpers that other callers name on it, such as
 * updateChatUserInfo or deleteRoomContent, are not written yet.)
 */
open class RoomHelper : RealmSyncHelper()
