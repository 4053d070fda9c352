package app.chat.realm

/**
 * The Realm side of the chat data that the sticker and album stores share: runs their
 * transactions on the default Realm through [RealmSyncHelper]'s executeAsync/executeTransaction.
 */
class ChatRepository : RealmSyncHelper()
